package app.ui.field

import androidx.compose.runtime.MutableState

/** Passes the current value of [valueState] to [onValueChange] when invoked */
internal class ValueReporter(
    private val valueState: MutableState<String>,
    private val onValueChange: (String) -> Unit,
) : () -> Unit {
    /** Propagates the current string value of the field to its corresponding callback */
    override fun invoke() = onValueChange(valueState.value)
}
