/*
 * Use case that picks a default vehicle for a passenger count. It reads the current order state as
 * a timing, takes the first set of service levels, and hands both, with the passenger count, to
 * the selector.
 */
package app.di.providers

import app.booking2.Vehicle2
import app.booking2.toTiming
import app.logging.Logger2
import app.repository2.OrderRepository
import app.repository2.ServiceLevelRepository
import app.service.ServiceLevelSelector
import app.usecase.UseCase
import kotlinx.coroutines.flow.firstOrNull

class DefaultVehicleLoader constructor(
    private val orderRepository: OrderRepository,
    private val serviceLevelRepository: ServiceLevelRepository,
    logger: Logger2,
    private val defaultVehicleComputer: ServiceLevelSelector,
) : UseCase<DefaultVehicleLoader.Request, DefaultVehicleLoader.Response>(logger) {

    data class Request(val passengerCount: Int)

    data class Response(val vehicle: Vehicle2)

    override suspend fun doExecute(request: Request): Response {

        val orderMode = orderRepository.currentState.toTiming()

        /**
         * Only the first emitted list is used. If the flow completes without emitting, an empty
         * list goes to the selector.
         */
        val serviceLevels = serviceLevelRepository.getServiceLevels()
            .firstOrNull() ?: emptyList()

        val vehicle = defaultVehicleComputer.selectServiceLevel(
            serviceLevels = serviceLevels,
            passengerCount = request.passengerCount,
            cartContext = orderMode,
        )

        return DefaultVehicleLoader.Response(vehicle = vehicle)
    }


}
