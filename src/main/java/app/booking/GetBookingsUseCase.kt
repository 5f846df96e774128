/*
 * Loads the standard bookings from the repository and turns each one into a BookingInfo through
 * the resolver, wrapping the list in a success result. The request object carries no data and is
 * ignored.
 */
package app.booking

import app.booking2.BookingInfo
import app.logging.Logger2
import app.repository2.BookingRepository
import app.usecase.UseCase

class GetBookingsUseCase(
    logger: Logger2,
    private val bookingRepository: BookingRepository,
    private val bookingInfoFactory: RedirectResolver,
) : UseCase<GetBookingsUseCase.Request, GetBookingsUseCase.BookingsResult.Success>(
    logger
) {
    override suspend fun doExecute(params: Request): BookingsResult.Success {
        return fetchBookings()
    }

    private suspend fun fetchBookings(): BookingsResult.Success {
        val bookings = bookingRepository.fetchStandardBookings()
        // Each booking is resolved with a null second argument, and map keeps the repository's
        // order.
        return BookingsResult.Success(bookings.map { bookingInfoFactory.resolve(it, null) })
    }

    data object Request

    /**
     * Success is the only subtype, so callers never see any other result.
     */
    sealed class BookingsResult {

        data class Success(val bookings: List<BookingInfo>) : BookingsResult()
    }
}
