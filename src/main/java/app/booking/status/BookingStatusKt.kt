package app.booking.status

import app.booking2.Booking

/**
 * Exempt bookings always count; otherwise only BOOKED, PENDING or PROCESSING states do.
 */
fun Booking.isAvailable(): Boolean =
    isExempt || userFriendlyState == Booking.UserFriendlyState.BOOKED ||
        userFriendlyState == Booking.UserFriendlyState.PENDING ||
        userFriendlyState == Booking.UserFriendlyState.PROCESSING
