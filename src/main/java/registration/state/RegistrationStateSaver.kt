package registration.state

/**
 * The registration view model's own branch (kind 0) of the shared StateTransform: writes each
 * state its LiveData emits back to the saved state.
 */
internal class RegistrationStateSaver(private val owner: SharedRegistrationViewModel) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val state = value as SharedRegistrationViewModel.State?
        // Each state emitted through the mapped LiveData is written back to savedState; the
        // inequality check skips redundant writes.
        if (owner.savedState != state) {
            owner.savedState = state
        }
        // A null state throws here.
        return state!!
    }
}
