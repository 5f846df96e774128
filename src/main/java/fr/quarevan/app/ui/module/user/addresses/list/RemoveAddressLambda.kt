/*
 * Starts removing one address from the list. It settles any earlier pending deletion, records the
 * new one with a copy of the current address list, then re-renders the list without that key.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesViewModel as AddressListViewModel

class RemoveAddressLambda(
    private val viewModel: AddressListViewModel,
    private val addressKey: String,
) {

    suspend fun invoke() {
        viewModel.confirmPendingDeletion()
        // The stored list is taken before filtering, so it still includes the removed address.
        viewModel.pendingDeletion = AddressListViewModel.PendingDeletion(
            addressKey = addressKey,
            userAddressesBeforeDeletion = viewModel.currentAddresses,
        )
        viewModel.renderAddresses(
            addresses = viewModel.currentAddresses.filterNot { it.key == addressKey },
            showOnlyAccount = viewModel.showOnlyAccount,
            isUserLoggedIn = false,
        )
    }
}
