/*
 * Prices a vehicle for an order time. It finds the vehicle among the current service levels, asks
 * the peak-hour use case about the order date, and returns the vehicle's peak or off-peak price.
 */
package app.booking.preorder

import app.booking2.VehicleUtils
import kotlinx.coroutines.flow.firstOrNull
import app.logging.Logger2
import app.repository2.ServiceLevelRepository
import app.usecase.UseCase
import java.time.ZonedDateTime

class PeakHoursPrice(
    logger: Logger2,
    private val isDuringPeakHours: PeakHourUseCase,
    private val serviceLevelRepository: ServiceLevelRepository,
) : UseCase<PeakHoursPrice.Request, PeakHoursPrice.Response>(logger) {
    data class Request(val orderDate: ZonedDateTime, val vehicleId: String)
    data class Response(val price: Double?)

    override suspend fun doExecute(params: Request): Response {
        /**
         * A flow that completes without emitting gives an empty list here.
         */
        val serviceLevels = serviceLevelRepository.getServiceLevels().firstOrNull().orEmpty()
        val vehicle = VehicleUtils.getVehicleById(params.vehicleId, serviceLevels)
        val priceResource = isDuringPeakHours.executeSafely(PeakHourUseCase.Request(params.orderDate))

        /**
         * Any value other than true selects the off-peak price, and that includes a null from a
         * failed or empty peak-hour result.
         */
        val price = priceResource.rightOrNull()?.isDuringPeakHours.let {
            when (it) {
                true -> vehicle.peakPrice
                else -> vehicle.offPeakPrice
            }
        }
        return Response(price)
    }
}
