/*
 * Runs a focus side effect chosen by the current display mode and must be called from a coroutine.
 * In autofill mode, it waits 300 ms and then focuses the first or second input, and it does
 * nothing during the data synchronization step. In manual mode, it clears focus and hides the
 * keyboard.
 */
package fr.quarevan.app.ui.module.auth.gp.login

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

/** Moves or clears the input focus according to the current display mode. */
class LoginStateDelayEffect(
    private val viewModel: LoginDisplayMode,
    private val onFirstStep: FocusRequester,
    private val onSecondStep: FocusRequester,
    private val dialogState: FocusManager,
    private val onComplete: SoftwareKeyboardController?,
) {
    suspend fun run() {
        when (val mode = viewModel.displayMode) {
            is LoginDisplayMode.DisplayMode.AutoFillMode -> when (mode.step) {
                LoginDisplayMode.DisplayMode.AutoFillMode.Step.FirstInputStep -> {
                    // delay is cancellable, so if the calling coroutine is cancelled during the
                    // wait, the focus request never happens.
                    delay(300L)
                    onFirstStep.requestFocus()
                }

                LoginDisplayMode.DisplayMode.AutoFillMode.Step.SecondInputStep -> {
                    delay(300L)
                    onSecondStep.requestFocus()
                }

                LoginDisplayMode.DisplayMode.AutoFillMode.Step.SynchronizeDataStep -> Unit
            }

            is LoginDisplayMode.DisplayMode.ManualMode -> {
                // Passing false does not force the clear, so a component that has captured focus
                // keeps it.
                dialogState.clearFocus(false)
                // The keyboard controller may be null, in which case only the focus is cleared.
                onComplete?.hide()
            }
        }
    }
}
