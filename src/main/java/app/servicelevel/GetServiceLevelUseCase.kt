/*
 * Looks up one service level by its string id, passing the id straight to the repository and
 * returning its result unchanged.
 */
package app.servicelevel

import app.booking2.ServiceLevel
import app.logging.Logger2
import app.repository2.ServiceLevelRepository
import app.usecase.UseCase

class GetServiceLevelUseCase(
    logger: Logger2,
    private val serviceLevelRepository: ServiceLevelRepository,
) : UseCase<String, ServiceLevel>(logger) {
    public override suspend fun doExecute(id: String): ServiceLevel {
        return serviceLevelRepository.getServiceLevelById(id)
    }
}
