/*
 * Stores the incoming EnvironmentRequest through EnvironmentRepository and returns Unit; the
 * logger is only handed on to the UseCase base class.
 */
package app.environment

import app.booking2.EnvironmentRequest
import app.logging.Logger2
import app.repository2.EnvironmentRepository
import app.usecase.UseCase

class EnvironmentRefreshUseCase(
    logger: Logger2,
    private val environmentRepository: EnvironmentRepository
) : UseCase<EnvironmentRequest, Unit>(logger) {

    override suspend fun doExecute(request: EnvironmentRequest) {
        environmentRepository.saveEnvironment(request)
    }
}
