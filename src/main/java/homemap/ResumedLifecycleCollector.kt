/*
 * Suspending collector that keeps the map view model's taxis and minimum ETA matched to the
 * current destination and the visible map region.
 */
package homemap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.quarevan.app.ui.module.home.map.HomeMapViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import selectors.DestinationKeyLambda

class ResumedLifecycleCollector(
    private val mapViewModel: HomeMapViewModel,
) {

    suspend operator fun invoke() {
        // Collection starts on each resume and is cancelled when the lifecycle drops below
        // RESUMED. Destinations with the same DestinationKeyLambda(1) key as the previous one are
        // skipped. Nothing is fetched until visibleRegion emits a non-null value. flatMapLatest
        // cancels a fetch once a newer pair arrives, and results equal to the previous one are
        // dropped.
        mapViewModel.currentLifecycle.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
            // Taxis are looked up for the current destination and the visible region while the map is resumed
            mapViewModel.orderCartStateInteractor.destinationFlow
                .distinctUntilChangedBy(DestinationKeyLambda(1))
                .combine(mapViewModel.visibleRegion.filterNotNull()) { destination, area ->
                    destination to area
                }
                .flatMapLatest { (destination, area) ->
                    mapViewModel.fetchTaxisInArea(destination, area)
                }
                .distinctUntilChanged()
                .collectLatest { palette ->
                    mapViewModel.state = mapViewModel.state.copy(taxis = emptyList(), minimumTaxisEta = null)
                    // Taxis and ETA are cleared and the map refreshed before the new palette is
                    // written, so each new result causes two refreshes.
                    mapViewModel.refreshMapState()
                    mapViewModel.state = mapViewModel.state.copy(taxis = palette.taxis, minimumTaxisEta = palette.eta)
                    mapViewModel.refreshMapState()
                }
        }
    }
}
