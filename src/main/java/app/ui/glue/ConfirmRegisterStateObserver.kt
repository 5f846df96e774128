/*
 * Callback passing each received State to the shared view model's saveState.
 */
package app.ui.glue

import registration.state.SharedRegistrationViewModel

class ConfirmRegisterStateObserver(
    val receiver: SharedRegistrationViewModel,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        receiver.saveState(p1 as SharedRegistrationViewModel.State)
    }
}
