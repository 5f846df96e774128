/*
 * Fetches every address suggestion and the account-only flag, then renders the list only when the
 * address request returned a value.
 */
package app.ui.addresses

import app.address5.FilterAddressesUseCase
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesViewModel

internal suspend fun FavoriteAddressesViewModel.loadAddresses(forceReload: Boolean) {
    val allAddressesResponse =
        getUserAddresses.executeSafely(FilterAddressesUseCase.Request.ALL_SUGGESTIONS).rightOrNull()
    // A failed flag lookup falls back to false.
    showOnlyAccount = showOnlyAccountAddressesInteractor.executeSafely(Unit).rightOrNull() ?: false
    // When the address request fails, nothing is rendered and the current list stays on screen.
    if (allAddressesResponse != null) {
        renderAddresses(allAddressesResponse.addresses, showOnlyAccount, forceReload)
    }
}
