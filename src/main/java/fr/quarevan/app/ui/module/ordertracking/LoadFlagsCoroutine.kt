/*
 * Reads whether the kiosk check is enabled and stores it through SetFlagHandler, then reduces with
 * SetTrackingStateHandler, so the tracking state is applied after the flag.
 */
package fr.quarevan.app.ui.module.ordertracking

import app.ordertracking.callbacks.SetFlagHandler
import app.ordertracking.callbacks.SetTrackingStateHandler

class LoadFlagsCoroutine(private val viewModel: OrderTrackingViewModel) {

    suspend operator fun invoke() {
        // A failed call and a null result both count as disabled.
        val isFlagEnabled = viewModel.checkKioskEnabledUseCase.executeSafely(Unit).getOrNull()?.isEnabled ?: false

        viewModel.reduce(
            viewModel.uiState,
            SetFlagHandler(viewModel, isFlagEnabled),
        )

        viewModel.reduce(
            viewModel.uiState,
            SetTrackingStateHandler(),
        )
    }
}
