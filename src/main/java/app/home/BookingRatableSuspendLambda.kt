/*
 * Asks the view model's ratable-booking use case about a list of bookings and, when one can be
 * rated, navigates to the rating screen with that booking's id.
 */
package app.home

import app.booking.FindRatableBookingUseCase
import app.booking2.Booking
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableArgs
import fr.quarevan.app.ui.module.home.HomeViewModel

class BookingRatableSuspendLambda(
  private val bookingList: List<Booking>,
  private val owner: HomeViewModel,
) {
    suspend operator fun invoke() {
      // A failed result makes rightOrNull return null, so the call ends quietly without
      // navigating.
      val result = owner.getRatableBooking.executeSafely(FindRatableBookingUseCase.FindRatableBookingRequest(bookingList))

      // Navigate to the rating screen only when a ratable booking was found and rating is allowed
      result.rightOrNull()?.let { resultType ->
        if (resultType is FindRatableBookingUseCase.FindRatableBookingResult.RatableBooking && owner.canRateBooking) {
          val args = BookingRatableArgs(resultType.booking.id)
          owner.navigate(BookingRatableDirection(args), null)
        }
      }
    }
}
