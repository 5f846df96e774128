/*
 * Turns a summary result's name and phone into a named-passenger information update. That request
 * is handed to the view model's cart processor through checkRequest.
 */
package app.recap

import app.booking.preorder.CartProcessor
import app.booking.preorder.checkRequest
import app.booking2.OrderCart
import app.elraro.ElraRoResult
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class RecapSummaryEffect(
    private val summary: ElraRoResult,
    private val controller: RecapViewModel,
) {

    suspend fun run() {
        val request = CartProcessor.Request.UpdatePassengerInformation(
            OrderCart.Passenger.NamedPassenger(
                name = summary.name,
                phone = summary.phone,
            )
        )
        controller.cartProcessor.checkRequest(request)
    }
}
