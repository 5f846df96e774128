/*
 * Adapts a Boolean callback to focus events, passing on only FocusState.hasFocus.
 */
package paymentchoice

import androidx.compose.ui.focus.FocusState

class FocusChangeCallback(
    val callback: (Boolean) -> Unit
) : Function1<FocusState, Unit> {
    override fun invoke(value: FocusState) {
        callback(value.hasFocus)
    }
}
