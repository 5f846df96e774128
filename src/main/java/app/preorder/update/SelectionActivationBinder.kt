/*
 * Whether G7Connect is enabled is shown through the button's activated state, which state-list
 * drawables can style. Nothing else is changed.
 */
package app.preorder.update

import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import app.g7connect.G7ConnectAccessUiModel

class SelectionActivationBinder(
    private val fragment: PreOrderOverlayFragment,
) : (G7ConnectAccessUiModel) -> Unit {
    override fun invoke(model: G7ConnectAccessUiModel) {
        fragment.binding.g7ConnectButton.setActivated(model.isG7ConnectEnabled)
    }
}
