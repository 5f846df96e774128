/*
 * Unwraps each incoming map state and forwards only its location to the downstream collector.
 */
package address

import kotlinx.coroutines.flow.FlowCollector

internal class MappingEmitter(
    private val downstream: FlowCollector<MapViewModel.State.Location>,
) : FlowCollector<MapViewModel.State> {
    override suspend fun emit(value: MapViewModel.State) {
        downstream.emit(value.location)
    }
}
