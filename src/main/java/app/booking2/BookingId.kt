package app.booking2

import java.io.Serializable

/**
 * Unique ID identifying a booking.
 */
@JvmInline
value class BookingId(val value: String) : Serializable
