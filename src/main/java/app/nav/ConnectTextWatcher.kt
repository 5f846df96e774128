/*
 * Text watcher for the connect fragment's main input. It turns every finished edit into view-model
 * events, while the two earlier callbacks do nothing.
 */
package app.nav

import android.text.Editable
import android.text.TextWatcher
import form.input.field.kind.MainInputField
import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment

class ConnectTextWatcher(
    val fragment: G7ConnectFragment,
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
        // Sent on every edit. Null text is passed through as null.
        fragment.viewModel.onEvent(G7ConnectEvent.MainInputChanged(s?.toString()))
        // A second event, tagged MainInputField, follows only when the field lacks focus. While
        // the user types with focus, only the first event is sent.
        if (!fragment.binding.mainInput.hasFocus()) {
            fragment.viewModel.onEvent(
                G7ConnectEvent.UnfocusedInputChanged(
                    s?.toString(),
                    MainInputField
                )
            )
        }
    }
}
