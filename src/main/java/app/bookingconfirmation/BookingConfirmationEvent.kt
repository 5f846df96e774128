/*
 * Closed set of three user actions on the booking confirmation screen.
 */
package app.bookingconfirmation

sealed class BookingConfirmationEvent {
    data object AddToCalendar : BookingConfirmationEvent()
    data object Close : BookingConfirmationEvent()
    data object SeeBooking : BookingConfirmationEvent()
}
