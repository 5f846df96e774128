/*
 * Maps a value for one of two owners chosen by kind. With 0 it stores a registration state in the
 * view model's savedState, writing only when it differs by equality, and returns it; otherwise it
 * returns the fragment's shared country picker view model.
 */
package registration.state

import androidx.lifecycle.SavedStateHandle
import app.booking.form.DriverInstructionsFragment
import fr.quarevan.app.ui.module.common.country.PickCountrySharedViewModel

class StateTransform(private val owner: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = value as SharedRegistrationViewModel.State?
                val owner = owner as SharedRegistrationViewModel
                if (owner.savedState != state) {
                    owner.savedState = state
                }
                // Throws on a null state, after savedState has already been set to null.
                state!!
            }
            else -> {
                value as SavedStateHandle
                (owner as DriverInstructionsFragment).sharedPickCountryViewModelProvider.get()
            }
        }
    }
}
