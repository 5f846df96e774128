package address

import kotlinx.coroutines.flow.FlowCollector

private class MappingEmitter(
    private val downstream: FlowCollector<MapViewModel.MapState.Location2>,
) : FlowCollector<MapViewModel.MapState> {
    /**
     * Passes on just the location, so downstream never sees the rest of the state.
     */
    override suspend fun emit(value: MapViewModel.MapState) {
        downstream.emit(value.location)
    }
}
