/*
 * Pairs a booking with a Follow.Call that may be null.
 */
package app.booking2

data class BookingWithCall(
    val booking: Booking,
    val call: Follow.Call?
)
