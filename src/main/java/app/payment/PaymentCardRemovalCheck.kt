/*
 * Decides whether the payment card may be removed or changed by checking the user's standard
 * bookings for in-app payment.
 */
package app.payment

import app.logging.Logger2
import app.repository2.BookingRepository
import app.usecase.UseCase

class PaymentCardRemovalCheck(
    logger: Logger2,
    private val bookingRepository: BookingRepository
) : UseCase<Unit, PaymentCardRemovalCheck.Response>(logger) {

    override suspend fun doExecute(params: Unit): Response =
        hasRemovableCard()

    suspend fun hasRemovableCard(): Response {
        val bookings = bookingRepository.fetchStandardBookings()
        // The card can only be removed or changed while no booking uses in-app payment.
        val hasRemovableCard =
            bookings.none { it.paiment?.isInAppPayment == true }

        return Response(hasRemovableCard)
    }

    /**
     * Wraps the single flag.
     */
    data class Response(
        val canRemoveOrChangePaymentCard: Boolean
    )
}
