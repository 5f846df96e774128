/*
 * A PreOrderOverlayUiModel is rendered into the fragment's views: the my-location button icon and
 * the passenger selection's visibility, accessibility description and text. Each call overwrites
 * all four, so it can be reapplied for every new model.
 */
package app.preorder.update

import androidx.core.view.isVisible
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayUiModel

class PassengerSelectionBinder(
    private val fragment: PreOrderOverlayFragment,
) : (PreOrderOverlayUiModel) -> Unit {
    override fun invoke(model: PreOrderOverlayUiModel) {
        fragment.binding.myLocationButton.setImageResource(model.myLocationIcon)
        fragment.binding.passengerSelection.isVisible = model.passengerUiModel.showPassenger
        fragment.binding.passengerSelection.contentDescription =
            model.passengerUiModel.contentDescription
        fragment.binding.passengerText.text = model.passengerUiModel.passenger
    }
}
