package app.di2

import Si.h_2
import app.booking2.Booking
import app.booking2.Count
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import rules.isAvailable

/**
 * Both sets hold account ids, so several bookings for one account count once, and one booking can
 * land in both sets.
 */
class BookingSelectionStore {
    val primaryIds: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    val secondaryIds: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    /**
     * Counts are set sizes; e.g. three available bookings from two accounts give a primary count
     * of 2.
     */
    val counts = h_2.h(
        combine(
            primaryIds,
            secondaryIds
        ) { primaryIds, secondaryIds ->
            Count(
                primaryIds.size,
                secondaryIds.size
            )
        }
    )

    fun addBooking(booking: Booking) {
        val accountId = booking.accountId
        if (booking.isAvailable) {
            primaryIds.value += accountId
        }
        if (booking.isRatable) {
            secondaryIds.value += accountId
        }
    }

    /**
     * Each set is updated once for the whole list rather than once per booking.
     */
    fun addBookings(bookings: List<Booking>) {
        primaryIds.value += bookings
            .filter { it.isAvailable }
            .map { it.accountId }

        secondaryIds.value += bookings
            .filter { it.isRatable }
            .map { it.accountId }
    }

}
