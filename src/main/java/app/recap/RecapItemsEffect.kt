/*
 * Wraps the given cart requests in one Requests batch and runs it with executeSafely on the view
 * model's cart processor.
 */
package app.recap

import app.booking.preorder.CartProcessor
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class RecapItemsEffect(
    private val controller: RecapViewModel,
    private val items: List<CartProcessor.Request>,
) {

    suspend fun run() {
        controller.cartProcessor.executeSafely(CartProcessor.Requests(items))
    }
}
