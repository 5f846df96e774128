/*
 * Checks whether the van in the current order cart can carry a given number of passengers. A
 * missing or non-van selection returns early. Otherwise it takes the default-offer service levels
 * that match the cart's timing, keeps their vehicles in the selected service level, and reports
 * the first van that seats everyone.
 */
package app.booking.preorder

import app.booking2.Vehicle2
import app.booking2.VehicleUtils
import app.booking2.toTiming
import kotlinx.coroutines.flow.firstOrNull
import app.logging.Logger2
import app.repository2.OrderRepository
import app.repository2.ServiceLevelRepository
import app.rules.matches
import app.usecase.UseCase

class VanFitForPassengers(
    logger: Logger2,
    private val orderRepository: OrderRepository,
    private val serviceLevelRepository: ServiceLevelRepository,
) : UseCase<VanFitForPassengers.Request, VanFitForPassengers.Response>(logger) {
    data class Request(val passengerCount: Int)

    sealed class Response {
        data class VanFittingAllPassengers(val vehicle: Vehicle2) : Response()
        data object SelectedVanCanFitAllPassengers : Response()
        data object SelectedVanHasNoVehicleThatCanFitAllPassengers : Response()
        data object SelectedVehicleIsNotAVan : Response()
    }

    override suspend fun doExecute(params: Request): Response {
        val currentOrderCart = orderRepository.currentState
        val selectedVehicle = currentOrderCart.vehicle

        if (selectedVehicle == null || !selectedVehicle.isVanServiceLevel) {
            return Response.SelectedVehicleIsNotAVan
        }

        val serviceLevels = serviceLevelRepository.getServiceLevels().firstOrNull().orEmpty()

        // First van of the selected service level that seats every passenger
        val vanFittingAllPassengers = serviceLevels
            .filter { it.isDefaultOffer && it.matches(currentOrderCart.toTiming()) }
            .let { VehicleUtils.getVehicles(it) }
            .filter { it.serviceLevelId == selectedVehicle.serviceLevelId }
            .firstOrNull {
                // A van whose maxPassengerCount equals the count still fits, so 6 passengers fit a
                // 6-seat van.
                it.isVanServiceLevel && params.passengerCount <= it.maxPassengerCount
            }

        return when (vanFittingAllPassengers) {
            null            -> Response.SelectedVanHasNoVehicleThatCanFitAllPassengers
            // This comparison uses equals. With 5 passengers and a selected 4-seat van, a 6-seat
            // van in the same level is returned as VanFittingAllPassengers.
            selectedVehicle -> Response.SelectedVanCanFitAllPassengers
            else            -> Response.VanFittingAllPassengers(vanFittingAllPassengers)
        }
    }
}
