/*
 * Forwards a map state downstream only when its location is flagged as the initial location and
 * drops all other states.
 */
package address

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredEmitter(
    private val downstream: FlowCollector<MapViewModel.State>,
) : FlowCollector<MapViewModel.State> {
    override suspend fun emit(value: MapViewModel.State) {
        if (value.location.isInitialLocation) {
            downstream.emit(value)
        }
    }
}
