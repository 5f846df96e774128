/*
 * Reads the stored EnvironmentRequest back from EnvironmentRepository, taking Unit as input; a
 * null result is passed straight through to the caller.
 */
package app.environment

import app.booking2.EnvironmentRequest
import app.logging.Logger2
import app.repository2.EnvironmentRepository
import app.usecase.UseCase

class GetLastUsedEnvironmentInteractor(
    logger: Logger2,
    private val environmentRepository: EnvironmentRepository
) : UseCase<Unit, EnvironmentRequest?>(logger) {

    override suspend fun doExecute(unit: Unit): EnvironmentRequest? =
        environmentRepository.loadEnvironment()
}
