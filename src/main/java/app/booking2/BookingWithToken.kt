/*
 * Pairs a booking with a token string that may be null.
 */
package app.booking2

data class BookingWithToken(
    val booking: Booking,
    val token: String?
)
