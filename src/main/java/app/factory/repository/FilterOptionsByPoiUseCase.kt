/*
 * Use case that returns the repository's options whose bookingPoiTypes contain the requested POI
 * type, keeping only BriroTec instances and copying them into a new ArrayList.
 */
package app.factory.repository

import app.booking2.Poi
import app.booking2.BriroTec
import app.logging.Logger2
import app.repository2.OptionRepository
import app.usecase.UseCase

class FilterOptionsByPoiUseCase(
    val optionRepository: OptionRepository,
    logger: Logger2
) : UseCase<FilterOptionsByPoiUseCase.Request, FilterOptionsByPoiUseCase.Response>(logger) {

    override suspend fun doExecute(params: Request): Response {
        // The type filter runs after the POI filter, so matching options that are not BriroTec are
        // dropped. If nothing matches, the response holds an empty list rather than null.
        val filteredOptions = optionRepository.options()
            .filter { it.bookingPoiTypes.contains(params.poiType) }
            .let { ArrayList<BriroTec>(it.filterIsInstance<BriroTec>()) }

        return Response(filteredOptions)
    }

    data class Request(val poiType: Poi.PoiType)

    data class Response(val waitingOptions: ArrayList<BriroTec>)
}
