/*
 * Dismisses the warning popup carried by an acknowledgement event through the view model's dismiss
 * use case.
 */
package fr.quarevan.app.ui.module.home.overlays.recap

import app.di.providers4.DismissWarningPopupUseCase

internal class RecapRefreshLambda(
    private val viewModel: RecapViewModel,
    private val parent: ViewEvent.OnWarningPopupAcknowledged,
) {

    suspend operator fun invoke() {
        val request = DismissWarningPopupUseCase.Request(parent.warningPopup)
        // The outcome is discarded, and a failure gives null.
        viewModel.dismissWarningPopupUseCase.executeSafely(request).getOrNull()
    }
}
