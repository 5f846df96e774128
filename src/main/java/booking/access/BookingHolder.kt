/*
 * Contract for types that expose a single booking.
 */
package booking.access

import app.booking2.Booking

interface BookingHolder {
    val booking: Booking
}
