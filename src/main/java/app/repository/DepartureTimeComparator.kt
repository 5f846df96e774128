package app.repository

import usecase.BookingResponse

class DepartureTimeComparator : Comparator<BookingResponse.BookingItem> {
    /**
     * Bookings are ordered by startingDate alone, so no other field breaks ties.
     */
    override fun compare(a: BookingResponse.BookingItem, b: BookingResponse.BookingItem): Int {
        return compareValues(a.startingDate, b.startingDate)
    }
}
