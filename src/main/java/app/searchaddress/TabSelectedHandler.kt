/*
 * Turns a tab reported by the tab layout view into a DisabledTabClicked action, converting the
 * view's tab type to the UI tab type with SearchAddressFragment.mapToUiTabType.
 */
package app.searchaddress

import fr.quarevan.app.ui.module.searchaddress.SearchAddressAction
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import fr.quarevan.app.ui.module.searchaddress.view.SearchAddressTabLayoutView

internal class TabSelectedHandler(private val fragment: SearchAddressFragment) :
    (SearchAddressTabLayoutView.Tab) -> Unit {

    override fun invoke(tab: SearchAddressTabLayoutView.Tab) {
        fragment.viewModel.dispatch(SearchAddressAction.DisabledTabClicked(SearchAddressFragment.mapToUiTabType(tab)))
    }
}
