/*
 * Fetches one booking by the id in the Request and turns it into a BookingInfo by passing it to
 * the RedirectResolver's resolve, with null as the second argument.
 */
package app.booking

import app.booking2.BookingInfo
import app.logging.Logger2
import app.repository2.BookingRepository
import app.usecase.UseCase

/**
 * Fetches the info for a booking with given booking id.
 */
class GetBookingInfoUseCase(
    logger: Logger2,
    private val bookingRepository: BookingRepository,
    private val bookingInfoFactory: RedirectResolver
) : UseCase<GetBookingInfoUseCase.Request, BookingInfo>(logger) {

    data class Request(val bookingId: String)

    override suspend fun doExecute(params: Request): BookingInfo {
        val booking = bookingRepository.fetchBooking(params.bookingId)
        return bookingInfoFactory.resolve(booking, null)
    }
}
