/*
 * A focus-change callback that copies the focused flag into a shared boolean state.
 */
package app.ui.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusValueSync(
    private val syncEnabled: Boolean,
    private val stateHolder: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // When sync is disabled, the state keeps its last value.
        if (syncEnabled) {
            stateHolder.value = focusState.isFocused
        }
    }
}
