/*
 * Hands back the repository's flow of booking state counts unchanged; callers collect it
 * themselves, and the Unit parameter is ignored.
 */
package app.booking

import app.booking2.Count
import app.logging.Logger2
import app.repository2.BookingRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.Flow

class ObserveBookingsUseCase(
    logger: Logger2,
    private val bookingRepository: BookingRepository,
) : UseCase<Unit, Flow<Count>>(
    logger
) {
    override suspend fun doExecute(params: Unit): Flow<Count> {
        return bookingRepository.bookingStateCounts
    }
}
