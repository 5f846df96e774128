package paymentchoice

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

// Forwards the keyboard action to the keyboard controller, if there is one.
class KeyboardDoneAction(
    val keyboardController: SoftwareKeyboardController?
) : Function1<KeyboardActionScope, Unit> {
    /**
     * The action argument is ignored, and with a null controller this does nothing.
     */
    override fun invoke(value: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
