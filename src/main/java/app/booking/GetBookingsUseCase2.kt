/*
 * Returns the current user's bookings: the first value of the user state, if there is one, is
 * passed to refreshBookings and the result is wrapped in a Response. With no user state, the list
 * is empty.
 */
package app.booking

import app.booking2.Booking
import app.flow.firstValueOrNull
import app.logging.Logger2
import app.repository2.BookingRepository
import app.repository2.UserRepository
import app.usecase.UseCase

internal class GetBookingsUseCase2(
    private val bookingRepository: BookingRepository,
    private val userRepository: UserRepository,
    logger: Logger2
) : UseCase<Unit, GetBookingsUseCase2.Response>(logger) {

    data class Response(val bookings: List<Booking>)

    override suspend fun doExecute(params: Unit): Response {
        return fetchBookings()
    }

    /**
     * This method is public, so it can also be called directly rather than through doExecute.
     */
    suspend fun fetchBookings(): Response {
        val bookings = with(userRepository) {
            userState.firstValueOrNull()
                ?.let {
                    bookingRepository.refreshBookings(it)
                }
        } ?: emptyList()
        return Response(bookings)
    }
}
