/*
 * Groups a booking's detail with its current phase and an optional partner and call.
 */
package app.booking2

data class BookingInfo(
    val bookingDetail: BookingDetail,
    val phase: Booking.BookingPhase,
    val partner: Partner?,
    val call: Follow.Call?
)
