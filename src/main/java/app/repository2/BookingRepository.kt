package app.repository2

import app.booking2.Booking
import app.booking2.PreOrderInfo
import app.booking2.SemanticVersion
import app.booking2.User
import kotlinx.coroutines.flow.Flow
import app.booking2.Count
import app.errors.OrderSubmitException
import java.time.Duration

interface BookingRepository {
    suspend fun extend(param1: String, param2: Duration): Any?

    fun hasPending(): Boolean

    /**
     * Takes two Int arguments and suspends; the result is untyped.
     */
    suspend fun loadBookings(param1: Int, param2: Int): Any?

    suspend fun refresh(param1: User): Any?

    @Throws(OrderSubmitException::class)
    suspend fun submit(param1: User, param2: PreOrderInfo, param3: Booking, param4: Booking.BookingDetailInput, param5: SemanticVersion?): Any?

    fun clearState()

    /**
     * Exposes a Flow of Count for observers instead of a one-shot read.
     */
    fun countFlow(): Flow<Count>

    /**
     * Suspends and returns Any?, so callers must cast the result.
     */
    suspend fun getBooking(param1: String): Any?

    suspend fun sync(): Any?

    suspend fun cancel(id: String): Any?
}
