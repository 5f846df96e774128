package app.preorder.update

import androidx.lifecycle.d0_2
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayViewModel

class OverlayArgsMapper(
    private val factory: PreOrderOverlayViewModel.ViewModelFactory,
    private val fragment: PreOrderOverlayFragment,
) : (d0_2) -> Any? {
    /**
     * The input is ignored; reading lazyAppContext.value resolves the fragment's lazy context
     * before building the view model.
     */
    override fun invoke(input: d0_2): Any? {
        return factory.create(fragment.lazyAppContext.value)
    }
}
