/*
 * Looks up a vehicle by id against the repository's current service levels and wraps the result in
 * a response.
 */
package app.di.providers

import app.booking2.Vehicle2
import app.booking2.VehicleUtils.getVehicleById
import app.logging.Logger2
import app.repository2.ServiceLevelRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.firstOrNull

class VehicleUseCase(
    logger: Logger2,
    private val serviceLevelRepository: ServiceLevelRepository
) : UseCase<
        VehicleUseCase.VehicleRequest,
        VehicleUseCase.VehicleResponse>(logger) {

    data class VehicleRequest(val vehicleId: String)

    data class VehicleResponse(val vehicle: Vehicle2)

    override suspend fun doExecute(params: VehicleRequest): VehicleResponse {
        /**
         * Only the first emission of the service-level flow is read; if the flow emits nothing,
         * the lookup runs against an empty list.
         */
        val categories = serviceLevelRepository.getServiceLevels().firstOrNull() ?: emptyList()
        val vehicle = getVehicleById(params.vehicleId, categories)

        return VehicleResponse(vehicle)
    }
}
