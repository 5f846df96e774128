/*
 * Callback that resets the fragment's input and toggles its indicator.
 */
package app.ui.glue

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment

class ConfirmClearInputFunction(
    val receiver: ConfirmRegisterFragment,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val bindingInstance = receiver.binding
        // The field is cleared for both true and false; only the indicator depends on the flag.
        bindingInstance.input.setText("")
        // 0 is View.VISIBLE, 4 is View.INVISIBLE
        (bindingInstance.indicator).visibility = when (p1 as Boolean) {
            true -> 0
            else -> 4
        }
    }
}
