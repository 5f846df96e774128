/*
 * Holds the single screen state that the tip view model publishes and replaces by copying.
 */
package fr.quarevan.app.ui.module.tip

import app.errors2.GenericErrorUiModel

// States
sealed class TipUiState {
    data class Content(
        val tipValue: String,
        val tipSubInfo: String,
        val showLoading: Boolean,
        val showError: GenericErrorUiModel?,
        val showSuccess: String?
    ) : TipUiState()
}
