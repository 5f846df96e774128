package app.booking.status

import app.booking2.Booking

/**
 * Only BOOKED, PENDING or PROCESSING states count.
 */
fun Booking.isAvailable(): Boolean =
    userFriendlyState == Booking.UserFriendlyState.BOOKED ||
        userFriendlyState == Booking.UserFriendlyState.PENDING ||
        userFriendlyState == Booking.UserFriendlyState.PROCESSING
