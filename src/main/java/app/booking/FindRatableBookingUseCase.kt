/*
 * Chooses at most one booking from a caller's list for a rating prompt, reporting why when there
 * is none. doExecute gives up if the booking repository has not loaded its in-memory data.
 * Otherwise it reads the current user once, drops bookings that are not ratable or are on the
 * user's exclusion list, and returns the one with the earliest trip date.
 */
package app.booking

import app.booking2.Booking
import app.flow.firstValue
import app.logging.Logger2
import app.repository2.BookingRepository
import app.repository2.UserRepository
import app.usecase.UseCase

class FindRatableBookingUseCase(
    private val bookingRepository: BookingRepository,
    private val userRepository: UserRepository,
    logger: Logger2,
) :
    UseCase<FindRatableBookingUseCase.Request, FindRatableBookingUseCase.FindRatableBookingResult>(logger) {

    data class Request(
        val bookingList: List<Booking>,
    )

    sealed class FindRatableBookingResult {
        data object CannotRateBooking : FindRatableBookingResult()
        data object NoRatableBooking : FindRatableBookingResult()
        data class RatableBooking(val booking: Booking) : FindRatableBookingResult()
    }

    public override suspend fun doExecute(request: Request): FindRatableBookingResult {
        // This check comes before the user is read, so callers can tell "data not ready" apart
        // from "nothing to rate".
        if (bookingRepository.isInMemoryDataLoaded().not()) {
            return FindRatableBookingResult.CannotRateBooking
        }

        val user = userRepository.userState.firstValue()
        // A null exclusion list becomes an empty set, so no booking is excluded for that reason.
        val excludedIds = user.bookingsToNotRatableDialog?.toSet().orEmpty()

        val ratableBookings = request.bookingList.filter {
            it.isRatable && it.id !in excludedIds
        }
        if (ratableBookings.isEmpty()) {
            return FindRatableBookingResult.NoRatableBooking
        }
        // The sort is stable and ascending, so the earliest trip date wins and ties keep the input
        // order.
        val sorted = ratableBookings.sortedWith(BookingComparator())
        return FindRatableBookingResult.RatableBooking(sorted.first())
    }
}
