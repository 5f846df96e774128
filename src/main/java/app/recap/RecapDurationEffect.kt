/*
 * Refreshes the view model's booking state first, then applies the stored cart and booking
 * confirmation, both inside one suspending call.
 */
package app.recap

import app.booking2.BookingConfirmation
import app.booking2.OrderCart
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class RecapDurationEffect(
    private val controller: RecapViewModel,
    private val request: OrderCart,
    private val result: BookingConfirmation,
) {

    suspend fun run() {
        controller.refreshBookingState()
        controller.applyBookingConfirmation(
            orderCart = this.request,
            bookingConfirmation = this.result,
        )
    }
}
