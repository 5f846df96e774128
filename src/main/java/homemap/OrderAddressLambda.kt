/*
 * Suspending step that loads the order address for a passenger-address request. It then either
 * sends the address to the street number handler or applies it as the drop-off address.
 */
package homemap

import fr.quarevan.app.ui.module.home.map.HomeMapViewModel
import order.GetByIdPassengerAddressRequest
import streetnumber.StreetNumberTarget
import app.streetnumber.StreetNumberViewModel

class OrderAddressLambda(
    private val mapViewModel: HomeMapViewModel,
    private val request: GetByIdPassengerAddressRequest,
) {

    suspend operator fun invoke() {
        // When fetchOrderAddress returns null, the call ends here, so neither the street number
        // target nor the drop-off is changed.
        val cartState = mapViewModel.fetchOrderAddress(request) ?: return
        val orderAddress = cartState.orderAddress
        // Addresses flagged by the street number check go to the street number handler instead of the drop-off update
        if (mapViewModel.streetNumberHandler.streetNumberChecker.needsStreetNumber(orderAddress)) {
            mapViewModel.streetNumberHandler.publishAddressUpdate(
                StreetNumberViewModel.AddressUpdateTarget.Custom(
                    StreetNumberTarget.RouteDestination.DROP_OFF,
                    orderAddress.toAddress()
                )
            )
            // Returning here keeps updateDropOffAddress from running on an address that still
            // needs a street number.
            return
        }
        mapViewModel.updateDropOffAddress(cartState, request)
    }
}
