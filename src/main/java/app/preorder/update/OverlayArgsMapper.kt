/*
 * The SavedStateHandle is ignored. The pre-order overlay view model is built through its factory
 * from the fragment's lazily held app context, which is resolved on the first call.
 */
package app.preorder.update

import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayViewModel

class OverlayArgsMapper(
    private val factory: PreOrderOverlayViewModel.ViewModelFactory,
    private val fragment: PreOrderOverlayFragment,
) : (SavedStateHandle) -> Any? {
    override fun invoke(input: SavedStateHandle): Any? {
        return factory.create(fragment.lazyAppContext.value)
    }
}
