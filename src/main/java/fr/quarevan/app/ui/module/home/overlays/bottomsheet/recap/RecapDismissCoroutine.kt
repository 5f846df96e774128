/*
 * Passes an acknowledged warning popup to the dismiss use case and discards the unwrapped result.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import app.di.providers4.DismissWarningPopupUseCase

private suspend fun RecapViewModel.dismissRecap(event: RecapEvent.OnWarningPopupAcknowledged) {
    dismissWarningPopupUseCase.executeSafely(DismissWarningPopupUseCase.Request(event.warningPopup)).rightOrNull()
}
