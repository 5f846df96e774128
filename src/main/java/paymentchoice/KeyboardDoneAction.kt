package paymentchoice

import I0.c2_2
import J.F0_2

// Forwards the keyboard action to the keyboard controller, if there is one.
class KeyboardDoneAction(
    val keyboardController: c2_2?
) : Function1<F0_2, Unit> {
    /**
     * The action argument is ignored, and with a null controller this does nothing.
     */
    override fun invoke(value: F0_2) {
        keyboardController?.b()
    }
}
