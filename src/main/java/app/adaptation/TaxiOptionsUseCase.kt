/*
 * Gives the flow of nearby taxis for a request. The request holds an area centre, a place, a
 * radius, a vehicle and an optional selected option, and each field goes straight to the
 * supported-area repository in that order.
 */
package app.adaptation

import app.booking2.Coordinates
import app.booking2.Place2
import app.booking2.TaxisRadar
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.logging.Logger2
import app.repository2.SupportedAreaRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.Flow

class TaxiOptionsUseCase(
    logger: Logger2,
    private val taxiRepository: SupportedAreaRepository,
) : UseCase<TaxiOptionsUseCase.Request, Flow<TaxisRadar>>(logger) {

    /**
     * The flow itself is the result, so the caller decides when to collect it; a null
     * selectedOption is passed on as it is.
     */
    override suspend fun doExecute(params: Request) = taxiRepository.observeNearbyTaxis(
        params.areaCenter,
        params.locationParam,
        params.radius,
        params.vehicle,
        params.selectedOption
    )

    data class Request(
        val areaCenter: Coordinates,
        val locationParam: Place2,
        val radius: Float,
        val vehicle: Vehicle2,
        val selectedOption: VehicleOption?
    )
}
