/*
 * Handles the user-address suggestion panel's fragment result: it reads the PanelUserAddressResult
 * stored under "result" and passes its address to the search view model as AddressSelected.
 */
package app.searchaddress

import android.os.Bundle
import fr.quarevan.app.ui.module.searchaddress.SearchAddressAction2 as SearchAddressAction
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import app.useraddress.PanelUserAddressResult
import app.util.bundle.requireParcelable

internal class SuggestionResultHandler(private val fragment: SearchAddressFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val result = bundle.requireParcelable<PanelUserAddressResult>("result", null)
        fragment.viewModel.handleAction(SearchAddressAction.AddressSelected(result.address))
    }
}
