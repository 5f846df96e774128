/*
 * The SavedStateHandle is ignored. A MapViewModel is built through the injected factory from the
 * fragment's home state orchestrator.
 */
package app.preorder.update

import address.MapViewModel
import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment

class HomeStateMapper(
    private val factory: MapViewModel.Factory,
    private val fragment: PreOrderOverlayFragment,
) : (SavedStateHandle) -> Any? {
    override fun invoke(input: SavedStateHandle): Any? {
        return factory.create(fragment.homeStateOrchestrator)
    }
}
