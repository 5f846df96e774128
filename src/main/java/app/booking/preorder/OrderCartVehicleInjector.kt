/*
 * Fills in a default vehicle on order carts that have none. The vehicle comes from a service-level
 * selector, which gets the current service levels, the cart's passenger count and the cart's
 * timing. The same injection backs two paths. One is a continuous flow that maps every repository
 * cart state on the Default dispatcher and logs errors. The other is a one-shot execute that reads
 * the repository's current value. Carts that already carry a vehicle pass through unchanged.
 */
package app.booking.preorder

import app.booking2.OrderCart
import app.booking2.toTiming
import app.errorhandling.logErrors
import app.logging.Logger2
import app.repository2.OrderRepository
import app.repository2.ServiceLevelRepository
import app.service.ServiceLevelSelector
import app.usecase.UseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class OrderCartVehicleInjector(
        orderRepository: OrderRepository,
        serviceLevelRepository: ServiceLevelRepository,
        logger: Logger2,
        private val defaultVehicleComputer: ServiceLevelSelector
) : UseCase<Unit, OrderCart>(logger) {

    private val orderRepository = orderRepository
    private val serviceLevelRepository = serviceLevelRepository

    // OrderCart with injected default vehicle
    val orderFlow: Flow<OrderCart> =
        orderRepository.stateFlow
            .map { injectDefaultVehicle(it) }
            .logErrors<OrderCart>(logger)
            .flowOn(Dispatchers.Default)

    /**
     * Reads the state flow's current value instead of suspending for a new emission, so the result
     * reflects the cart at call time.
     */
    override suspend fun doExecute(params: Unit): OrderCart {
        return injectDefaultVehicle(orderRepository.stateFlow.value)
    }

    /**
     * Injects the default vehicle into the given order cart when it has none.
     *
     * @return The cart with the default vehicle set, or the unchanged cart if it already has a
     * vehicle or the computation failed.
     */
    suspend fun injectDefaultVehicle(orderCart: OrderCart): OrderCart {
        if (orderCart.vehicle != null) {
            return orderCart
        }
        return try {
            // Only the first emission of the service-level flow is used; a flow that completes
            // without emitting gives null, which becomes an empty list before selection.
            orderCart.copy(
                vehicle =
                    defaultVehicleComputer.selectServiceLevel(
                        serviceLevelRepository
                            .getServiceLevels()
                            .firstOrNull()
                            .orEmpty(),
                        orderCart.passengerCount,
                        orderCart.toTiming()
                    )
            )
        } catch (ex: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates through this
            // catch-all; any other failure is logged and the original cart is returned.
            if (ex is CancellationException) throw ex
            logger.error(
                ex,
                "Error thrown in default vehicle injection in orderCart. Probably ORMLite database error ?"
            )
            orderCart
        }
    }
}
