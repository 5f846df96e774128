package app.account

import app.booking2.Booking
import monitoring.forBooking

/** The monitoring values of a booking and of its addresses, as the booking edit and G7 Connect log them. */
object AnalyticsParams {
    fun booking(booking: Booking): Map<String, Any?> = booking.forBooking

    fun address(address: Booking.BookingAddress): Any =
        listOfNotNull(address.streetNumber, address.street, address.postalCode, address.city).joinToString(" ")

    fun location(address: Booking.BookingAddress): Map<String, Any?> = mapOf(
        "latitude" to address.location?.latitude,
        "longitude" to address.location?.longitude,
        "type" to address.addressType.name,
    )
}
