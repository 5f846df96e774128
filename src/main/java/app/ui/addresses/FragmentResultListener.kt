/*
 * Reacts to any fragment result by asking the fragment's view model to refresh, and it ignores
 * both the request key and the bundle.
 */
package app.ui.addresses

import android.os.Bundle
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressAction
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesFragment

internal class FragmentResultListener(private val index: FavoriteAddressesFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        index.viewModel.onAction(FavoriteAddressAction.RefreshAction)
    }
}
