/*
 * Fills a lazy list with one item for each entry of the prepared content, in list order. Country
 * rows get the click callback, and headers show their title, so list positions match indexes in
 * items.
 */
package app.country.picker

import androidx.compose.foundation.lazy.LazyListScope

class CountryListBuilder(
    private val state: CountryContentUiModel,
    private val onCountryClick: (String) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        state.items.forEach {
            when (it) {
                is CountryListItem.CountryUiModel -> {
                    p1.item {
                        CountryItem(it, onCountryClick)
                    }
                }

                is CountryListItem.CountrySectionHeaderUiModel -> {
                    p1.item {
                        SectionHeader(it.title)
                    }
                }
            }
        }
    }
}
