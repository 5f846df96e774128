/*
 * Text watcher bound to one input of the connect fragment. On each finished edit it may report the
 * text to the view model, tagged with the given field, while the other two callbacks do nothing.
 */
package app.nav

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import form.input.field.kind.InputField
import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment

/**
 * input decides whether an event is sent, and field labels that event; the two are passed in
 * separately.
 */
class G7ConnectInputWatcher(
    val input: TextInputEditText,
    val fragment: G7ConnectFragment,
    val field: InputField
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Only changes made while the field is not focused are forwarded.
        if (!input.hasFocus()) {
            // s?.toString() passes null through when the editable is null.
            fragment.viewModel.onEvent(
                G7ConnectEvent.UnfocusedInputChanged(
                    s?.toString(),
                    field
                )
            )
        }
    }
}
