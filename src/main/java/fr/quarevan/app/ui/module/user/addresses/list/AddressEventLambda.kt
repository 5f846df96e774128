/*
 * Handles a click on an address list row. It first settles any pending deletion on the view model,
 * then branches on the row type. A row for a saved address is matched by key against the view
 * model's current addresses and navigates to the favorite address screen. An "add" row opens the
 * address detail screen for the matching address type.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import app.booking2.AddressType
import mapping.toPlaceCategory
import app.ui.addresses.NavigateToFavoriteAction
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressArgs

class AddressEventLambda(
    private val viewModel: AddressListViewModel,
    private val event: AddressListEvents.HandleCellClick,
) {

    suspend fun invoke() {
        // This runs before every branch, so a deletion started earlier is settled before the list
        // is left for another screen.
        viewModel.confirmPendingDeletion()
        when (event.cell) {
            is AddressUiState.DetailSection.Account,
            is AddressUiState.DetailSection.Home,
            is AddressUiState.DetailSection.Work,
            is AddressUiState.DetailSection.Favorite,
            -> {
                val cell = event.cell
                // If no current address has the row's key, nothing happens. The detail screen
                // opens without its remove action and reuses the clicked view's transition name
                // for the shared element animation.
                viewModel.currentAddresses.firstOrNull { it.key == cell.key }?.let { address ->
                    viewModel.navigate(
                        NavigateToFavoriteAction(
                            FavoriteAddressArgs(
                                addressId = address.id,
                                initialCategory = address.toPlaceCategory(),
                                showRemoveAction = false,
                                sharedElementName = event.sharedElementView.transitionName,
                                navigationStackMode = viewModel.args.navigationStackMode,
                                launchContext = FavoriteAddressArgs.LaunchContext.FAVORITE_ADDRESSES,
                            ),
                        ),
                        null,
                    )
                }
            }

            is AddressUiState.DetailSection.AddWork ->
                viewModel.openAddressDetail(AddressType.WORK, event.sharedElementView)

            is AddressUiState.DetailSection.AddHome ->
                viewModel.openAddressDetail(AddressType.HOME, event.sharedElementView)

            is AddressUiState.DetailSection.AddFavorite ->
                viewModel.openAddressDetail(AddressType.FAVORITE, event.sharedElementView)
        }
    }
}
