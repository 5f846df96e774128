/*
 * Asks the supported-area repository for the drop-off option between a start point and an optional
 * destination, and returns it unchanged.
 */
package app.adaptation

import app.booking2.Coordinates
import app.booking2.DropOffOption
import app.logging.Logger2
import app.repository2.SupportedAreaRepository
import app.usecase.UseCase

class TaxiEstimateInteractor(
    logger: Logger2,
    private val taxiRepository: SupportedAreaRepository,
) :
    UseCase<TaxiEstimateInteractor.Request, DropOffOption>(
        logger
    ) {
    /**
     * A null destination is passed to the repository as is.
     */
    data class Request(
        val from: Coordinates,
        val to: Coordinates?,
    )

    override suspend fun doExecute(param: Request): DropOffOption =
        taxiRepository.fetchSupportedArea(param.from, param.to)
}
