/*
 * Use case that runs one repository sync when executed. runSync can also be called directly,
 * without going through doExecute.
 */
package sync

import app.logging.Logger2
import app.repository2.SyncSource
import app.usecase.UseCase

internal class SyncRunner(
    logger: Logger2,
    private val repository: SyncSource
) : UseCase<Unit, Unit>(logger) {

    override suspend fun doExecute(params: Unit) {
        runSync()
    }

    suspend fun runSync() {
        repository.sync()
    }
}
