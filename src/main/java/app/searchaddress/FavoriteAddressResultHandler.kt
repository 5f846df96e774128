/*
 * Receives the fragment result of the add-to-favorites flow and asks the search view model to add
 * the address to favorites with the returned address type and theme resource.
 */
package app.searchaddress

import android.os.Bundle
import fr.quarevan.app.ui.module.searchaddress.SearchAddressAction2 as SearchAddressAction
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import app.useraddress.AddToFavoritesArgs
import app.util.bundle.requireParcelable

internal class FavoriteAddressResultHandler(private val fragment: SearchAddressFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // Unlike the other result handlers, this payload is read from this key instead of
        // "result".
        val result = bundle.requireParcelable<AddToFavoritesArgs>("ADD_TO_FAVORITE_ADDRESS_TYPE", null)
        fragment.viewModel.handleAction(
            SearchAddressAction.AddAddressToFavorites(
                result.addressType,
                result.themeRes
            )
        )
    }
}
