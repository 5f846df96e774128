/*
 * Renders a JalnoFenUiModel onto the fragment. The address text, the button's enabled state and
 * the loading indicator are set at once. The map's location toggle and markers are then synced in
 * a coroutine.
 */
package app.jalnofen.callbacks

import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
import fr.quarevan.app.ui.module.jalnofen.JalnoFenUiModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LoadingStateBinder(
    private val fragment: JalnoFenFragment,
) : (JalnoFenUiModel) -> Unit {
    override fun invoke(uiModel: JalnoFenUiModel) {
        fragment.binding.addressText.text = uiModel.address
        fragment.binding.actionButton.isEnabled = uiModel.isValidationEnabled
        if (uiModel.showLoading) {
            fragment.lifecycleHelper.show(fragment.requireContext())
        } else {
            fragment.lifecycleHelper.dismiss()
        }
        // The coroutine runs on the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.MyLocationToggle(uiModel.showMyLocation)
            fragment.JalnoFenMarkerSync(uiModel)
        }
    }
}
