/*
 * Starts a maintenance-status refresh and a ping at the same time inside one coroutine scope, then
 * waits for both before returning. A BaseError raised while they run is passed to the crash
 * listener and then thrown again. doExecute only hands off to execute.
 */
package app.sync

import app.callback.Listener
import app.core.BaseError
import app.logging.Logger2
import app.repository2.ConfigurationRepository
import app.repository2.PingRepository
import app.usecase.UseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SyncUseCase(
    logger: Logger2,
    private val configurationRepository: ConfigurationRepository,
    private val crashReporter: Listener,
    private val pingRepository: PingRepository
) : UseCase<Unit, Unit>(logger) {

    override suspend fun doExecute(params: Unit) = execute()

    suspend fun execute() {
        coroutineScope {
            try {
                val configJob = launch {
                    configurationRepository.refreshMaintenanceStatus()
                }

                val pingJob = async {
                    pingRepository.sendPing()
                }

                configJob.join()
                // await rethrows a failure from sendPing, and the ping result is discarded.
                pingJob.await()
            } catch (error: BaseError) {
                crashReporter.onFailure(error)
                throw error
            }
        }
    }
}
