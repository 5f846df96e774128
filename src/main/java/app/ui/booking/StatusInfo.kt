package app.ui.booking

import app.booking2.Booking

/**
 * A booking's status as its card and detail show it: the status, its title and whether it is
 * highlighted (a booking that needs the user's attention).
 */
data class StatusInfo(
    val status: Booking.BookingStatus,
    val title: String,
    val isHighlighted: Boolean,
)
