/*
 * The SavedStateHandle is ignored. A G7ConnectAccessViewModel is built through the injected
 * factory from the fragment's navigationSharedViewModel and returned untyped as Any?.
 */
package app.preorder.update

import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import g7connect.G7ConnectAccessViewModel

class NavigationSharedStateMapper(
    private val factory: G7ConnectAccessViewModel.Factory,
    private val fragment: PreOrderOverlayFragment,
) : (SavedStateHandle) -> Any? {
    override fun invoke(input: SavedStateHandle): Any? {
        return factory.create(fragment.navigationSharedViewModel)
    }
}
