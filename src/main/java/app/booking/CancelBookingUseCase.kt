/*
 * Cancels one booking by passing the request's booking id to the booking repository; the logger
 * goes to the UseCase base and nothing is returned.
 */
package app.booking

import app.logging.Logger2
import app.repository2.BookingRepository
import app.usecase.UseCase

class CancelBookingUseCase(
    logger: Logger2,
    private val bookingRepository: BookingRepository,
) : UseCase<CancelBookingUseCase.Request, Unit>(logger) {

    override suspend fun doExecute(request: Request) {
        bookingRepository.cancelBooking(
            id = request.bookingId,
        )
    }

    data class Request(val bookingId: String)
}
