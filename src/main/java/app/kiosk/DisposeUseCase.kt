/*
 * Starts kiosk repository disposal in the background without waiting for it to finish.
 */
package app.kiosk

import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import app.logging.Logger2
import app.repository2.KioskRepository
import app.usecase.UseCase

class DisposeUseCase(
    logger: Logger2,
    private val repository: KioskRepository
) : UseCase<Unit, Unit>(logger) {
    override suspend fun doExecute(params: Unit) {
        // GlobalScope ties this work to no caller scope, so cancelling the caller does not cancel
        // dispose, and doExecute returns once the coroutine is launched.
        GlobalScope.launch {
            repository.dispose()
        }
    }
}
