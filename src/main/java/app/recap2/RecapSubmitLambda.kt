/*
 * Builds a coroutine block that asks the cart processor to set the desired date to the given later
 * date, but only once the block is run.
 */
package app.recap2

import app.booking.preorder.CartProcessor
import app.booking.preorder.checkRequest
import app.booking2.OrderCart
import fr.quarevan.app.ui.module.home.overlays.recap.RecapOverlay
import kotlinx.coroutines.CoroutineScope

internal fun RecapOverlay.recapSubmitLambda(
  orderDesiredDate: OrderCart.OrderDesiredDate.Later
): suspend CoroutineScope.() -> Unit = {
  cartProcessor.checkRequest(CartProcessor.Request.UpdateDesiredDate(orderDesiredDate))
}
