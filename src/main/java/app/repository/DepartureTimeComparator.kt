package app.repository

import usecase.BookingResponse
import yi.CharacterComparison

class DepartureTimeComparator : Comparator<BookingResponse.BookingItem> {
    /**
     * Bookings are ordered by departureTime alone, so no other field breaks ties.
     */
    override fun compare(a: BookingResponse.BookingItem, b: BookingResponse.BookingItem): Int {
        return CharacterComparison.compareValues(a.departureTime, b.departureTime)
    }
}
