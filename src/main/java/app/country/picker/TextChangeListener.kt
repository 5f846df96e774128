/*
 * Text field callback that passes the new text to onTextChanged first, then stores it in
 * textState.
 */
package app.country.picker

import androidx.compose.runtime.MutableState

class TextChangeListener(
    private val textState: MutableState<String>,
    private val onTextChanged: (String) -> Unit,
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        onTextChanged(p1)
        textState.value = p1
    }
}
