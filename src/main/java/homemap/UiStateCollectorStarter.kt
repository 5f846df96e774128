/*
 * Collects the home UI state while the fragment is at least created and sends each state's minimum
 * taxi ETA to the pointer indicator. It then either updates the markers or starts a pick-up marker
 * setup tied to the view lifecycle, depending on the state type.
 */
package homemap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.home.MapState
import app.dordenix.PointerIndicatorAction
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.PickUpMarkerSetup
import kotlinx.coroutines.flow.collectLatest
import lifecycle.repeatOnViewLifecycle

class UiStateCollectorStarter(
    private val fragment: HomeMapFragment,
) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // When a newer state arrives, collectLatest cancels the previous state's handling if
            // it is still suspended.
            fragment.homeViewModel.uiState.collectLatest { uiState ->
                fragment.mapPointerIndicatorViewModel.dispatch(PointerIndicatorAction.SetEstimatedTimeArrival(uiState.minimumTaxisEta))

                // The ETA is dispatched before this branch, so it is sent for every state.
                when (uiState) {
                    is MapState.DefaultState -> {
                        fragment.updateMarkers(mapState = uiState)
                    }

                    is MapState.FocusedPickUpRecapState ->
                        fragment.repeatOnViewLifecycle(
                            PickUpMarkerSetup(
                                fragment = fragment,
                                uiState = uiState,
                            ),
                        )
                }
            }
        }
    }
}
