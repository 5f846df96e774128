/*
 * Callback that writes a received String into the fragment's PIN input; non-String arguments throw
 * ClassCastException.
 */
package app.ui.glue

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment

class ConfirmCodeTextSetter(
    val receiver: ConfirmRegisterFragment,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (receiver.binding).pinInput.setText(p1 as String)
    }
}
