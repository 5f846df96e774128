package app.di2

import app.booking.status.isAvailable
import app.booking2.Booking
import app.booking2.Count
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Both sets hold booking ids, so a booking added twice counts once, and one booking can land in
 * both sets.
 */
class BookingSelectionStore {
    val primaryIds: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    val secondaryIds: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    /**
     * Counts are set sizes: upcoming (available) bookings, then ratable ones.
     */
    val counts = combine(
        primaryIds,
        secondaryIds
    ) { primaryIds, secondaryIds ->
        Count(
            primaryIds.size,
            secondaryIds.size
        )
    }.distinctUntilChanged()

    fun addBooking(booking: Booking) {
        val bookingId = booking.id
        if (booking.isAvailable()) {
            primaryIds.value += bookingId
        }
        if (booking.isRatable) {
            secondaryIds.value += bookingId
        }
    }

    /**
     * Each set is updated once for the whole list rather than once per booking.
     */
    fun addBookings(bookings: List<Booking>) {
        primaryIds.value += bookings
            .filter { it.isAvailable() }
            .map { it.id }

        secondaryIds.value += bookings
            .filter { it.isRatable }
            .map { it.id }
    }

}
