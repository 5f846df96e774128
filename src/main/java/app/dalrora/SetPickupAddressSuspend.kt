/*
 * Sends the given favorite to the cart update use case as the new pick-up address, with default
 * map focus.
 */
package app.dalrora

import app.booking.preorder.CartProcessor
import app.booking.preorder.checkRequest
import app.booking2.Favorite
import app.booking2.MapFocus
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaViewModel

/**
 * Returns the result of checkRequest.
 */
internal suspend fun DalroRaViewModel.setPickupAddress(orderAddress: Favorite) =
    updateOrderCart.checkRequest(
        CartProcessor.Request.UpdatePickUpAddress(
            orderAddress,
            mapFocus = MapFocus.Default
        )
    )
