/*
 * Reloads the user's addresses. If the cart's pick-up is a user address that is no longer among
 * them, the pick-up is sent again as a plain address, so the cart stops pointing at the removed
 * entry.
 */
package fr.quarevan.app.ui.module.home.map

import app.booking2.Destination
import app.booking2.Favorite
import app.booking2.MapFocus.PositionFocus
import app.booking.preorder.CartProcessor
import cart.checkRequest

class UpdateSelectedOrder(
    private val viewModel: HomeMapViewModel
) {
    suspend fun run() {
        val pickUp = viewModel.state.cart?.pickUpAddress
        val order = (pickUp as? Destination.OnUserAddress)?.userAddress
        val addresses = viewModel.fetchUserAddresses()
        val needsUpdateSelectedOrder = order != null && addresses.contains(order).not()
        if (order != null && needsUpdateSelectedOrder) {
            val r = CartProcessor.Request.UpdatePickUpAddress(Favorite.AddressFavorite(order.address), PositionFocus.AddressPosition(null))
            viewModel.updateOrderCart.checkRequest(r)
        }
        // State and map are updated with the fetched list whether or not a request was sent.
        viewModel.state = viewModel.state.copy(allUserAddresses = addresses)
        viewModel.refreshMapState()
    }
}
