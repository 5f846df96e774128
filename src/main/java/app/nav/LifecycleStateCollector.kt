/*
 * Binds the G7Connect view model's uiState to the fragment's views. While the fragment is at least
 * CREATED, it collects each UI model. For each one it sets the visibility of the sections, enables
 * or disables the code field, resets the remember checkbox label and sets the email hint.
 */
package app.nav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment
import fr.quarevan.app.ui.module.g7connect.G7ConnectUiModel

class LifecycleStateCollector(private val fragment: G7ConnectFragment) {
    suspend fun collect() {
        // repeatOnLifecycle starts collecting when the lifecycle reaches CREATED and cancels
        // collection when it drops below that state.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.uiState.collect { g7ConnectUiModel: G7ConnectUiModel ->
                updateView(g7ConnectUiModel.featureVisibilities)
                fragment.binding.codeInput.setEnabled(g7ConnectUiModel.canModifyCode)
                // The label is a fixed string resource id, so it is set again on every emission.
                fragment.binding.rememberCheckBox.setText(2132017505)
                fragment.binding.emailInput.setHint(g7ConnectUiModel.referenceHint)
            }
        }
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so hidden sections take no layout space.
     */
    private fun updateView(featureVisibilities: G7ConnectUiModel.FeatureVisibilities) {
        fragment.binding.nightcab.setVisibility(if (featureVisibilities.shouldShowNightCab) 0 else 8)
        fragment.binding.acceptTerms.setVisibility(if (featureVisibilities.shouldShowCgu) 0 else 8)
        fragment.binding.addCard.setVisibility(if (featureVisibilities.shouldShowAddCard) 0 else 8)
        fragment.binding.phoneValue.setVisibility(if (featureVisibilities.shouldShowPhone) 0 else 8)
        fragment.binding.referenceGroup.setVisibility(if (featureVisibilities.shouldShowReference) 0 else 8)
    }
}
