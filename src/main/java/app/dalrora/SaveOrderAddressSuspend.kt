/*
 * Sets the cart's pick-up address from a raw id string, wrapped as a FavoriteId, keeping the
 * default map focus.
 */
package app.dalrora

import app.booking.preorder.CartProcessor
import app.booking.preorder.checkRequest
import app.booking2.Favorite
import app.booking2.MapFocus
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaViewModel

internal suspend fun DalroRaViewModel.saveOrderAddress(address: String) =
    updateOrderCart.checkRequest(
        CartProcessor.Request.UpdatePickUpAddress(
            Favorite.FavoriteId(address),
            mapFocus = MapFocus.Default
        )
    )
