/*
 * Creates a map view model by passing the fragment's home state orchestrator to the injected
 * factory; the saved state handle it receives is not used.
 */
package app.recap2

import androidx.lifecycle.SavedStateHandle
import address.MapViewModel
import fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayFragment

class OrchestratorLookup(
    private val factory: MapViewModel.Factory,
    private val fragment: OrderRecapOverlayFragment,
) : (SavedStateHandle) -> MapViewModel {
    override operator fun invoke(it: SavedStateHandle): MapViewModel {
        val value = fragment.homeStateOrchestrator
        return factory.create3(value)
    }
}
