/*
 * Handles a fragment result from the address completion panel: it reads the
 * PanelCompletionAddressResult stored under "result" and sends its address to the search view
 * model as AddressSelected.
 */
package app.searchaddress

import android.os.Bundle
import app.di.module.PanelCompletionAddressResult
import fr.quarevan.app.ui.module.searchaddress.SearchAddressAction2 as SearchAddressAction
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import app.util.bundle.requireParcelable

internal class AddressResultHandler(private val fragment: SearchAddressFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val result = bundle.requireParcelable<PanelCompletionAddressResult>("result", null)
        fragment.viewModel.handleAction(SearchAddressAction.AddressSelected(result.address))
    }
}
