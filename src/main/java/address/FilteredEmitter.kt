package address

import kotlinx.coroutines.flow.FlowCollector

private class FilteredEmitter(
    private val downstream: FlowCollector<MapViewModel.MapState>,
) : FlowCollector<MapViewModel.MapState> {
    override suspend fun emit(value: MapViewModel.MapState) {
        // Only states whose location is the initial one pass on; all others are discarded.
        if (value.location.isInitialLocation) {
            downstream.emit(value)
        }
    }
}
