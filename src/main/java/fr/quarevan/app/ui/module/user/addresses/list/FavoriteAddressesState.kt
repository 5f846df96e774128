/*
 * Screen state for the address list: a loading placeholder, or the mapped rows to show.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import app.ui.addresses.UserAddressesUiModel

sealed class FavoriteAddressesState {

    data object Loading : FavoriteAddressesState()

    data class Content(
        val addresses: UserAddressesUiModel
    ) : FavoriteAddressesState()
}
