/*
 * Contract for fetching, creating, cancelling and caching bookings. Reads come as one-off suspend
 * calls, a paged fetch or a shared flow per booking. isInMemoryDataLoaded and
 * invalidateInMemoryData are plain calls that report and drop in-memory data.
 */
package app.repository2

import app.booking2.Booking
import app.booking2.Count
import app.booking2.BookingWithToken
import app.booking2.PreOrderInfo
import app.booking2.SemanticVersion
import app.booking2.User
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface BookingRepository {
    val bookingStateCounts: Flow<Count>

    suspend fun cancelBooking(id: String)

    /**
     * Needs the chosen pre-order option and a quote booking. clientVersion may be null.
     */
    suspend fun createBooking(
        user: User,
        selectedOption: PreOrderInfo,
        quote: Booking,
        bookingDetailInput: Booking.BookingDetailInput,
        clientVersion: SemanticVersion?,
    ): Booking

    suspend fun fetchBooking(id: String): Booking

    suspend fun fetchStandardBookings(): List<Booking>

    suspend fun fetchBookingsPage(page: Int, limit: Int): List<Booking>

    suspend fun refreshBookings(user: User): List<Booking>

    fun isInMemoryDataLoaded(): Boolean

    /**
     * The booking's shared flow, refreshed every refreshRate while collected.
     */
    suspend fun getCachedBooking(id: String, refreshRate: Duration): SharedFlow<BookingWithToken>

    fun invalidateInMemoryData()
}
