/*
 * Callable that writes each new text value into the given Compose state.
 */
package app.ui.textinput

import androidx.compose.runtime.MutableState

class TextValueSetter(
    private val valueState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        valueState.value = newValue
    }
}
