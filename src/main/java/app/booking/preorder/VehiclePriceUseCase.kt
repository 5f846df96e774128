/*
 * Prices the first vehicle that passes isZenServiceLevel for a given order date through
 * PeakHoursPrice; if no such vehicle exists, it throws UnexpectedError.
 */
package app.booking.preorder

import kotlinx.coroutines.flow.firstOrNull
import app.booking2.Vehicle2
import app.booking2.getVehicles
import app.core.UnexpectedError
import app.logging.Logger2
import app.repository2.ServiceLevelRepository
import app.usecase.UseCase
import java.time.ZonedDateTime

class VehiclePriceUseCase(
    logger: Logger2,
    private val getVehiclePrice: PeakHoursPrice,
    private val serviceLevelRepository: ServiceLevelRepository
) : UseCase<VehiclePriceUseCase.Request, VehiclePriceUseCase.Response>(logger) {

    override suspend fun doExecute(params: Request): Response {
        val vehicleId = findAvailableServiceLevel()?.id
            ?: throw UnexpectedError("Serenity Vehicle not found")
        val request = PeakHoursPrice.Request(params.orderDate, vehicleId)
        // rightOrNull drops a failure from executeSafely, so a failed price lookup gives a null
        // price instead of throwing.
        return Response(
            getVehiclePrice.executeSafely(request).rightOrNull()?.price
        )
    }

    /**
     * Reads only the first value of the repository flow; an empty flow gives null, which orEmpty
     * turns into an empty list.
     */
    suspend fun findAvailableServiceLevel(): Vehicle2? =
        serviceLevelRepository.getServiceLevels()
            .firstOrNull()
            .orEmpty()
            .getVehicles()
            .firstOrNull(Vehicle2::isZenServiceLevel)

    data class Request(val orderDate: ZonedDateTime)
    data class Response(val price: Double?)
}
