package app.account

import app.booking2.Booking
import monitoring.forBooking

/** The monitoring values of a booking and of its addresses, as the booking edit logs them. */
object AnalyticsParams {
    fun booking(booking: Booking): Any = booking.forBooking

    fun address(address: Booking.BookingAddress): Any =
        listOfNotNull(address.streetNumber, address.street, address.postalCode, address.city).joinToString(" ")
}
