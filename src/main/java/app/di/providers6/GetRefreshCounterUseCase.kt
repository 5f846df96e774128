/*
 * Offers the repository's refresh counter both as a flow to observe and as a one-shot current
 * value.
 */
package app.di.providers6

import app.logging.Logger2
import app.repository2.G7ConnectRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.StateFlow

class GetRefreshCounterUseCase constructor(
    logger: Logger2,
    private val repository: G7ConnectRepository,
) : UseCase<Unit, Int>(logger) {
    val counterFlow : StateFlow<Int> = repository.refreshCounterFlow()

    /**
     * Reads the current value at call time, so it can differ from what an observer of counterFlow
     * last saw.
     */
    override suspend fun doExecute(params: Unit): Int = repository.refreshCounterFlow().value
}
