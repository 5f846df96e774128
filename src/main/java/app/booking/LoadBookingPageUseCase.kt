/*
 * Fetches one page of bookings from the repository and turns each into a BookingInfo through the
 * resolver, wrapping the list in a Success result.
 */
package app.booking

import app.booking2.BookingInfo
import app.logging.Logger2
import app.repository2.BookingRepository
import app.usecase.UseCase

class LoadBookingPageUseCase(
    logger: Logger2,
    private val bookingRepository: BookingRepository,
    private val bookingInfoFactory: RedirectResolver
) : UseCase<LoadBookingPageUseCase.Request, LoadBookingPageUseCase.BookingPageResult>(logger) {
    public override suspend fun doExecute(request: Request): BookingPageResult {
        val bookingList =
            bookingRepository.fetchBookingsPage(request.pageNumber, request.pageSize)
        // Every booking is resolved with null as the second argument, and the list keeps the
        // repository's order and size.
        return BookingPageResult.Success(bookingList.map { bookingInfoFactory.resolve(it, null) })
    }

    /**
     * pageSize is 10 when a caller gives only the page number.
     */
    data class Request(val pageNumber: Int, val pageSize: Int = 10)

    sealed class BookingPageResult() {
        data class Success(
            val bookingInfos: List<BookingInfo>
        ) : BookingPageResult()
    }
}
