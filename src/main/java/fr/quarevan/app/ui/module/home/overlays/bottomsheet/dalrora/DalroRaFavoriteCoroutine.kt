/*
 * Opens the favorite-address screen pre-filled with the current pick-up, but only when the pick-up
 * lookup succeeded and resolved to a plain address; otherwise nothing happens. The arguments are
 * sent as a single navigation action through the shared navigation view model.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import app.booking2.AddressType
import app.booking2.Destination
import fr.quarevan.app.ui.module.common.navigation.NavigationStackMode
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaViewModel.DalroRaState
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressArgs
import app.home.HomeToFavoriteAddressAction

internal suspend fun DalroRaViewModel.navigateToFavoriteAddress() {
    val pickUpAddress = state.pickUpAddress
    val orderAddress = DalroRaViewModel.extractValidAddress(pickUpAddress)
    // The type check on pickUpAddress is what allows reading its orderAddress below, and the check
    // on orderAddress limits this to Destination.OnAddress.
    if (pickUpAddress is DalroRaState.AddressLookupResult.ValidResult && orderAddress is Destination.OnAddress) {
        // Creates a new favorite with no old id, shown modally.
        val args = FavoriteAddressArgs(
            id = null,
            userAddressType = AddressType.FAVORITE,
            proposedAddress = pickUpAddress.orderAddress.address,
            isNewAddress = true,
            navigationStackMode = NavigationStackMode.MODAL,
            launchContext = FavoriteAddressArgs.LaunchContext.ORDER_LAUNCHER,
        )
        navigationSharedViewModel.navigate(HomeToFavoriteAddressAction(args))
    }
}
