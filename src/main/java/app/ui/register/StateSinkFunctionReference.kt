package app.ui.register

import registration.state.SharedRegistrationViewModel

/**
 * Reference class to the method responsible to update the state of the view model
 * [SharedRegistrationViewModel]
 */
class StateSinkFunctionReference(
    private val receiver: SharedRegistrationViewModel,
) : Function1<SharedRegistrationViewModel.State, Unit> {

    override fun invoke(p1: SharedRegistrationViewModel.State) {
        // Replaces the whole state, so the previous value is overwritten, not merged.
        receiver.saveState(p1)
    }
}
