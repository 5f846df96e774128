/*
 * Two kinds of list row: a titled section header, and a country with id, flag drawable and checked
 * flag.
 */
package app.country.picker

sealed class CountryListItem {
    data class CountrySectionHeaderUiModel(
        val title: String,
    ) : CountryListItem()

    data class CountryUiModel(
        val id: String,
        val icon: Int,
        val title: String,
        val isChecked: Boolean,
    ) : CountryListItem()
}
