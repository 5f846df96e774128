/*
 * Fetches one Poi from PoiRepository by the Request's id and returns it wrapped in a Response from
 * the doExecute step.
 */
package app.injection.viewmodels

import app.logging.Logger2
import app.booking2.Poi
import app.repository2.PoiRepository
import app.usecase.UseCase

class PoiFetchUseCase(logger: Logger2, private val poiRepository: PoiRepository) : UseCase<PoiFetchUseCase.Request, PoiFetchUseCase.Response>(logger) {
    override suspend fun doExecute(params: Request): Response {
        val poi = poiRepository.getPoi(params.id)
        return Response(poi)
    }

    data class Request(val id: String)
    data class Response(val poi: Poi)
}
