/*
 * Decides whether the order cart's pick-up or drop-off address is enabled yet still lacks a street
 * number, reading the cart's current state from the injector's order flow.
 */
package app.streetnumber

import app.booking.preorder.OrderCartVehicleInjector
import app.booking2.Destination
import kotlinx.coroutines.flow.first
import app.streetnumber.AddressUiMapper.AddressType as RouteDestination

class StreetNumberValidator(private val getOrderCartStateInteractor: OrderCartVehicleInjector) {

    companion object {

        fun isStreetNumberBlank(address: Destination?): Boolean {
            // A null address, a point of interest, or an address that has no inner address all
            // give false. Only a present street number that is null or blank gives true.
            return address !is Destination.OnPoi && address?.address?.let { it.streetNumber.isNullOrBlank() } == true
        }
    }

    suspend fun validate(addressType: RouteDestination): Boolean {
        // first() suspends until the flow emits, then uses that single snapshot.
        val orderCart = getOrderCartStateInteractor.orderFlow.first()

        return when (addressType) {
            RouteDestination.DROP_OFF -> orderCart.dropOffAddress?.isEnabled() == true && isStreetNumberBlank(orderCart.dropOffAddress)
            RouteDestination.PICK_UP -> orderCart.pickUpAddress?.isEnabled() == true && isStreetNumberBlank(orderCart.pickUpAddress)
        }
    }
}
