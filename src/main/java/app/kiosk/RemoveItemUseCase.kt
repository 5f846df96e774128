/*
 * Removes a kiosk item by id in the background and returns before the repository removal runs or
 * completes.
 */
package app.kiosk

import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import app.logging.Logger2
import app.repository2.KioskRepository
import app.usecase.UseCase

class RemoveItemUseCase(
    logger: Logger2,
    private val repository: KioskRepository
) : UseCase<RemoveItemUseCase.Request, Unit>(logger) {
    override suspend fun doExecute(payload: Request) {
        // GlobalScope keeps the removal running even if the caller is cancelled.
        GlobalScope.launch {
            repository.removeItem(payload.id)
        }
    }

    data class Request(val id: Int)
}
