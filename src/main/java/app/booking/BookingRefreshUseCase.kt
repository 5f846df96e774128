/*
 * Clears the booking repository's in-memory data; it takes no input and returns nothing through
 * the UseCase base.
 */
package app.booking

import app.logging.Logger2
import app.repository2.BookingRepository

class BookingRefreshUseCase(
    logger : Logger2,
    private val bookingRepository: BookingRepository
) : app.usecase.UseCase<Unit, Unit>(logger) {

    override suspend fun doExecute(input: Unit) {
        bookingRepository.invalidateInMemoryData()
    }

}
