/*
 * Handles the point-of-interest panel's fragment result: it reads the PanelPoiResult stored under
 * "result" and passes its address to the search view model as AddressSelected.
 */
package app.searchaddress

import android.os.Bundle
import poi.panel.PanelPoiResult
import fr.quarevan.app.ui.module.searchaddress.SearchAddressAction2 as SearchAddressAction
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import app.util.bundle.requireParcelable

internal class PoiSelectionResultHandler(private val fragment: SearchAddressFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val result = bundle.requireParcelable<PanelPoiResult>("result", null)
        fragment.viewModel.handleAction(SearchAddressAction.AddressSelected(result.address))
    }
}
