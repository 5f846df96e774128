/*
 * Chooses which ongoing-booking banner to show for a list of bookings. Only bookings that the
 * assignment checks accept are kept. An empty list gives NoBookingsResult. A single booking whose
 * taxi state is known gives a taxi banner with that booking's id. Any other case gives a banner
 * with the count. Both banners read their text from remotely fetched resources.
 */
package app.booking

import app.booking2.Booking
import app.booking2.Address
import app.logging.Logger2
import app.repository2.ResourceRepository
import app.usecase.UseCase
import booking.BookingAssignmentChecks

class OnGoingBookingsUseCase(
    logger: Logger2,
    private val resourceRepository: ResourceRepository,
    private val filterHelper: BookingAssignmentChecks
) : UseCase<OnGoingBookingsUseCase.Request, OnGoingBookingsUseCase.OnGoingBookingsResult>(
    logger
) {
    override suspend fun doExecute(request: Request): OnGoingBookingsResult {
        val filtered = request.bookings.filter { bookingEntity ->
            filterHelper.isAssigned(bookingEntity)
        }

        return when (filtered.size) {
            0 -> OnGoingBookingsResult.NoBookingsResult
            1 -> {
                val taxiState = filtered[0].taxi?.state
                // A missing taxi or an UNKNOWN state falls back to the count banner, so such a
                // booking still reports count 1.
                if (taxiState != null && taxiState != Address.UNKNOWN) {
                    buildOnGoingWithTaxiBooking(filtered)
                } else {
                    buildOnGoingBooking(filtered.size)
                }
            }
            else -> buildOnGoingBooking(filtered.size)
        }
    }

    private suspend fun buildOnGoingWithTaxiBooking(bookings: List<Booking>): OnGoingBookingsUseCase.OnGoingBookingsResult {
        // requireNotNull throws IllegalArgumentException when the fetch returns null, so the use
        // case fails instead of producing a banner.
        val bookingResponse = requireNotNull(resourceRepository.fetchRemoteResources())
        val taxiMessage = bookingResponse.mapBanner.onePendingBookingMessage
        return OnGoingBookingsUseCase.OnGoingBookingsResult.OnGoingWithTaxiBooking(
            count = bookings.size,
            message = taxiMessage,
            bookingId = bookings[0].bookingId
        )
    }
    private suspend fun buildOnGoingBooking(count: Int): OnGoingBookingsUseCase.OnGoingBookingsResult {
        val bookingResponse = requireNotNull(resourceRepository.fetchRemoteResources())
        val bookingMessage = bookingResponse.mapBanner.multiplePendingBookingsMessage
        // The count is passed as text to the template, so 3 bookings fill it with "3".
        val message = bookingMessage.format(count.toString())
        return OnGoingBookingsUseCase.OnGoingBookingsResult.OnGoingBooking(
            count = count,
            message = message
        )
    }
    data class Request(val bookings: List<Booking>)

    sealed class OnGoingBookingsResult {
        object NoBookingsResult : OnGoingBookingsResult()
        data class OnGoingBooking(
            val count: Int,
            val message: String
        ) : OnGoingBookingsResult()
        data class OnGoingWithTaxiBooking(
            val count: Int,
            val message: String,
            val bookingId: String
        ) : OnGoingBookingsResult()

    }
}
