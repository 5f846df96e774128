/*
 * Sends the given favorite to the cart update use case as the new drop-off address, with default
 * map focus.
 */
package app.dalrora

import app.booking.preorder.CartProcessor
import app.booking.preorder.checkRequest
import app.booking2.Favorite
import app.booking2.MapFocus
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaViewModel

/**
 * The block body discards the result of checkRequest.
 */
internal suspend fun DalroRaViewModel.setDestinationAddress(orderAddress: Favorite) {
    updateOrderCart.checkRequest(
        CartProcessor.Request.UpdateDropOffAddress(
            orderAddress,
            mapFocus = MapFocus.Default
        )
    )
}
