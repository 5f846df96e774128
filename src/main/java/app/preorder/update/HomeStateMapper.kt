package app.preorder.update

import address.MapViewModel
import androidx.lifecycle.d0_2
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment

class HomeStateMapper(
    private val factory: MapViewModel.Factory,
    private val fragment: PreOrderOverlayFragment,
) : (d0_2) -> Any? {
    /**
     * The input is ignored; the view model is built around the fragment's homeStateOrchestrator.
     */
    override fun invoke(input: d0_2): Any? {
        return factory.create(fragment.homeStateOrchestrator)
    }
}
