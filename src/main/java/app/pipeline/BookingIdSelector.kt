/*
 * Function object that returns a booking's raw id string.
 */
package app.pipeline

import app.booking2.Booking

internal object BookingIdSelector : (Booking) -> String {
    override fun invoke(booking: Booking) = booking.id
}
