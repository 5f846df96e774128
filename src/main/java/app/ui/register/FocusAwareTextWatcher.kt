/*
 * Sends each finished text change of editText to the register form view model as an OnChangeField
 * action. The action holds the new text, or null for a null Editable, together with the validator
 * kind. beforeTextChanged and onTextChanged do nothing, so all the work happens in
 * afterTextChanged.
 */
package app.ui.register

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction
import app.ui2.FieldValidator

/**
 * A [TextWatcher] that reports changes of the field only while the field doesn't have focus.
 */
class FocusAwareTextWatcher(
    val editText: EditText,
    val fragment: RegisterFormFragment,
    val validator: FieldValidator.FieldKind.TextFieldKind,
) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(value: Editable?) {
        if (!editText.hasFocus()) {
            fragment.viewModel.onAction(RegisterFormAction.OnChangeField(value?.toString(), validator))
        }
    }
}
