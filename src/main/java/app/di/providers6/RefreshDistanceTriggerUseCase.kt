/*
 * Fetches the repository's refresh distance trigger on each execution and wraps it in a response
 * object.
 */
package app.di.providers6

import app.logging.Logger2
import app.repository2.G7ConnectRepository
import app.usecase.UseCase
import app.booking2.Radius

class RefreshDistanceTriggerUseCase constructor(
    logger: Logger2,
    private val repository: G7ConnectRepository,
) : UseCase<Unit, RefreshDistanceTriggerUseCase.RefreshDistanceTriggerResponse>(logger) {

    data class RefreshDistanceTriggerResponse(
        val refreshDistanceTrigger: Radius,
    )

    override suspend fun doExecute(params: Unit): RefreshDistanceTriggerResponse = fetchTrigger()

    private suspend fun fetchTrigger(): RefreshDistanceTriggerResponse {
        /**
         * Holds a single Radius despite the name, passed into the response unchanged.
         */
        val returnAsList = repository.getRefreshDistanceTrigger()

        return RefreshDistanceTriggerResponse(
            returnAsList
        )
    }
}
