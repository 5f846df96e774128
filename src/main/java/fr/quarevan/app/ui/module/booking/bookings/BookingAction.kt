/*
 * Defines the user intents on the bookings screen as a sealed hierarchy, so that a `when` over
 * them can cover every case. Card-level intents carry the `BookingCardModel` they came from.
 * `RateTrip` carries a full `Booking`, `ConfirmCall` carries an id and a call type, and the object
 * variants carry no data.
 */
package fr.quarevan.app.ui.module.booking.bookings

import app.ui.booking.BookingCardModel
import app.booking2.Booking
import app.booking2.BookingId
import app.booking2.CallType

sealed class BookingAction {
  data object Refresh : BookingAction()
  data object LoadMore : BookingAction()
  data class ShowBooking(val model: BookingCardModel) : BookingAction()
  data class OrderTracking(val model: BookingCardModel) : BookingAction()

  /**
   * Groups the driver and assistance calls, so a handler can match any call request with a single
   * `CallAction` branch.
   */
  sealed class CallAction : BookingAction() {
    data class Driver(val model: BookingCardModel) : CallAction()
    data class Assistance(val model: BookingCardModel) : CallAction()
  }

  data class DeleteBooking(val model: BookingCardModel) : BookingAction()
  data class EditBooking(val model: BookingCardModel) : BookingAction()
  data class RateTrip(val model: Booking) : BookingAction()
  data class ConfirmCall(val id: BookingId, val type: CallType) : BookingAction()
  data object ConfirmCallCancelled : BookingAction()
  data object ConfirmDelete : BookingAction()
  data object WalkingGuide : BookingAction()
}
