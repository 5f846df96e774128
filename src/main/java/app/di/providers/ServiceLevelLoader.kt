/*
 * Use case that takes no input and returns the service levels the repository currently offers.
 */
package app.di.providers

import app.booking2.ServiceLevel
import app.logging.Logger2
import app.repository2.ServiceLevelRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.firstOrNull

class ServiceLevelLoader(
    logger: Logger2,
    private val serviceLevelRepository: ServiceLevelRepository,
) : UseCase<Unit, ServiceLevelLoader.Response>(logger) {

    data class Response(val serviceLevels: List<ServiceLevel>)

    override suspend fun doExecute(request: Unit): Response {
        return fetchServiceLevels()
    }

    private suspend fun fetchServiceLevels(): Response {

        // Reads only the first emission of the flow. A flow that completes with nothing yields an
        // empty list.
        val serviceLevels = serviceLevelRepository.getServiceLevels()
            .firstOrNull() ?: emptyList()

        return Response(serviceLevels = serviceLevels)
    }
}
