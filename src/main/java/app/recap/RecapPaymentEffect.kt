/*
 * Applies a checkout response in the same order as RecapDurationEffect: refresh the booking state,
 * then apply the stored cart. Here the confirmation comes from the response.
 */
package app.recap

import app.booking.preorder.CheckoutBookingUseCase
import app.booking2.OrderCart
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class RecapPaymentEffect(
    private val controller: RecapViewModel,
    private val request: OrderCart,
) {

    suspend fun run(response: CheckoutBookingUseCase.Response) {
        val bookingConfirmation = response.bookingConfirmation

        controller.refreshBookingState()
        controller.applyBookingConfirmation(
            orderCart = request,
            bookingConfirmation = bookingConfirmation,
        )
    }
}
