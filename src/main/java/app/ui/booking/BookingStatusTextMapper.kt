/*
 * Maps a booking status to a localized title: ASSIGNED gets the assigned title, and every other
 * status gets the open title.
 */
package app.ui.booking

import android.content.res.Resources
import app.booking2.Booking
import fr.quarevan.app.R

class BookingStatusTextMapper(
    private val resources: Resources
) {

    fun Booking.BookingStatus.toStatusText(): String = if (this == Booking.BookingStatus.ASSIGNED) {
        resources.getString(R.string.program_assigned_booking_status_title)
    } else {
        resources.getString(R.string.program_open_booking_status_title)
    }
}
