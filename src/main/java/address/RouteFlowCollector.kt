/*
 * Reacts to map state changes by passing initial locations to the view model's map handler.
 */
package address

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal class RouteFlowCollector(
    private val viewModel: MapViewModel,
) {
    suspend operator fun invoke() {
        // The order of steps matters. States are first deduplicated by location, then filtered to
        // initial locations and then unwrapped, so onMapStateChanged runs once per distinct
        // location.
        viewModel.stateFlow
            .distinctUntilChanged(RouteStateComparator())
            .collect(
                FilteredEmitter(
                    MappingEmitter(
                        RouteEmitter(viewModel)
                    )
                )
            )
    }

    private class RouteEmitter(
        val viewModel: MapViewModel,
    ) : FlowCollector<MapViewModel.State.Location> {
        override suspend fun emit(value: MapViewModel.State.Location) {
            viewModel.onMapStateChanged(value)
        }
    }
}
