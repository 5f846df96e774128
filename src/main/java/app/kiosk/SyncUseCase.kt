/*
 * Wraps KioskRepository.sync as a use case that takes an id in a Request and returns nothing.
 */
package app.kiosk

import app.logging.Logger2
import app.repository2.KioskRepository
import app.usecase.UseCase

class SyncUseCase(
    logger: Logger2,
    private val repository: KioskRepository
) : UseCase<SyncUseCase.Request, Unit>(logger) {

    /**
     * Passes the id straight through, and any error from sync is not caught here.
     */
    override suspend fun doExecute(params: Request) {
        repository.sync(params.id)
    }

    data class Request (val id : Int)
}
