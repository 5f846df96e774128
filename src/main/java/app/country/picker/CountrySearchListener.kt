/*
 * Sends each search text, unchanged, to the fragment's view model as a Search action, which then
 * handles the filtering.
 */
package app.country.picker

import fr.quarevan.app.ui.module.common.country.PickCountryFragment
import fr.quarevan.app.ui.module.common.country.ViewAction

class CountrySearchListener(private val fragment: PickCountryFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.viewModel.onAction(
            ViewAction.Search(p1)
        )
    }
}
