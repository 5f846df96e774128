/*
 * A use case with no input that reads a radius value from the POI repository's getLoginConfig and
 * wraps it in a Response.
 */
package app.address5

import app.booking2.Radius as Distance
import app.logging.Logger2
import app.repository2.PoiRepository
import app.usecase.UseCase

class PoiRadiusUseCase(
    logger: Logger2,
    private val poiRepository: PoiRepository,
) : UseCase<Unit, PoiRadiusUseCase.Response>(logger) {

    data class Response(
        val radius: Distance,
    )

    override suspend fun doExecute(params: Unit): Response {
        return fetchRadius()
    }

    suspend fun fetchRadius(): Response {
        val radius = poiRepository.getLoginConfig()
        return Response(radius)
    }
}
