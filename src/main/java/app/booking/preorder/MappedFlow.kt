/*
 * Wraps a StateFlow of carts as a cold Flow that passes every emitted cart through
 * injectDefaultVehicle before handing it to the downstream collector.
 */
package app.booking.preorder

import kotlinx.coroutines.flow.StateFlow
import app.booking2.OrderCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow(
    private val upstream: StateFlow<OrderCart>,
    private val mapper: OrderCartVehicleInjector
) : Flow<OrderCart> {

    override suspend fun collect(collector: FlowCollector<OrderCart>) {
        // Each collect call opens its own upstream subscription, and it never completes on its own
        // because a StateFlow never finishes.
        upstream.collect(MappedFlowCollector(collector, mapper))
    }

    private class MappedFlowCollector(
        private val downstream: FlowCollector<OrderCart>,
        private val mapper: OrderCartVehicleInjector
    ) : FlowCollector<OrderCart> {

        override suspend fun emit(value: OrderCart) {
            downstream.emit(
                mapper.injectDefaultVehicle(value)
            )
        }
    }
}
