package app.account

import app.booking2.Booking

/**
 * The parameters monitoring events carry for a booking and for one of its addresses.
 */
object AnalyticsParams {

    fun booking(booking: Booking): Map<String, Any?> = mapOf(
        "id" to booking.id,
        "reference" to booking.reference,
        "status" to booking.status.name,
    )

    fun location(address: Booking.BookingAddress): Map<String, Any?> = mapOf(
        "latitude" to address.location?.latitude,
        "longitude" to address.location?.longitude,
        "type" to address.addressType.name,
    )
}
