/*
 * Builds ordered parameter maps for analytics from an order cart and from a cancelled booking.
 * Each call returns a new LinkedHashMap. Keys are added only when their source value is non-null,
 * except the taxi flag, which is always added.
 */
package app.analytics

import app.booking2.Booking
import app.booking2.OrderCart
import app.keys.extractKey
import java.time.Duration
import java.time.ZonedDateTime
import java.util.Locale
import kotlin.jvm.JvmStatic

object CancellationParams {

    @JvmStatic
    fun cartParams(cart: OrderCart): LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>().apply {
        cart.vehicle?.serviceLevelId?.let { put("service_level", it) }
        cart.pickUpAddress?.extractKey()?.let { put("address_type", it) }
    }

    @JvmStatic
    fun cancellationParams(booking: Booking): LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>().apply {

        // If the booking has no command date, neither delay key is added. For a booking made 75
        // minutes ago, the delay is "01:15" and the bucket is "40-99".
        booking.commandDate?.let { bookingTime ->

            val duration = Duration.between(bookingTime, ZonedDateTime.now())

            val value = String.format(
                Locale.getDefault(),
                "%02d:%02d", duration.toHours(), duration.minusHours(duration.toHours()).toMinutes()
            )
            put("delay_between_booking_and_cancel", value)

            val minutes = duration.toMinutes().toInt()
            // Ranges are checked in insertion order. A negative duration, such as a command date
            // in the future, matches no range and gives "??-??".
            val range = cancellationRanges.firstNotNullOfOrNull { (range, name) ->
                if (minutes in range) name else null
            } ?: "??-??"
            put("minutes_range_between_booking_and_cancel", range)
        }
        put("cancelled_when_taxi_assigned", booking.taxi != null)
    }

    private val cancellationRanges = mapOf(
        0..2 to "0-3",
        3..5 to "3-6",
        6..9 to "6-10",
        10..14 to "10-15",
        15..19 to "15-20",
        20..24 to "20-25",
        25..29 to "25-30",
        30..39 to "30-40",
        40 until Int.MAX_VALUE to "40-99",
    )
}
