/*
 * Combines a night cab flag fixed at construction with the repository's current tutorial decision
 * into one response on each execution.
 */
package app.di.providers6

import app.logging.Logger2
import app.repository2.G7ConnectRepository
import app.usecase.UseCase

class GetNightCabStatusUseCase constructor(
    logger: Logger2,
    private val isNightCabEnabled : Boolean,
    private val repository: G7ConnectRepository,
) : UseCase<Unit, GetNightCabStatusUseCase.NightCabStatusResponse>(logger) {

    data class NightCabStatusResponse(
        val isNightCabEnabled: Boolean,
        val showG7ConnectTutorial: Boolean,
    )

    override suspend fun doExecute(params: Unit): NightCabStatusResponse = fetchNightCabStatus()

    private suspend fun fetchNightCabStatus(): NightCabStatusResponse {
        /**
         * Asked on every execution and not cached here.
         */
        val showG7ConnectTutorial = repository.shouldShowG7ConnectTutorial()

        return NightCabStatusResponse(
            isNightCabEnabled,
            showG7ConnectTutorial
        )
    }
}
