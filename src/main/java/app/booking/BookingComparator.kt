package app.booking

import app.booking2.Booking

class BookingComparator : Comparator<Booking> {
    override fun compare(left: Booking?, right: Booking?): Int {
        // Orders bookings by ascending trip date.
        return compareValues(left!!.tripDate, right!!.tripDate)
    }
}
