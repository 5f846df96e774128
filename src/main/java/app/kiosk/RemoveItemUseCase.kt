package app.kiosk

import Pi.f_2
import app.booking3.BookingsNavigation
import app.logging.Logger2
import app.repository2.KioskRepository
import app.usecase.UseCase

class RemoveItemUseCase(
    logger: Logger2,
    private val repository: KioskRepository
) : UseCase<RemoveItemUseCase.Request, Unit>(logger) {
    override suspend fun doExecute(payload: Request) {
        // The removal runs inside the block handed to f_2.b with the bookings navigation scope;
        // the id is passed on unchanged.
        f_2.b(BookingsNavigation.scope) {
            repository.removeItem(payload.id)
        }
    }

    data class Request(val id: Int)
}
