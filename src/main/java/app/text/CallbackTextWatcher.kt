/*
 * Lets a lambda react to text edits without implementing TextWatcher's two unused callbacks.
 */
package app.text

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher that only forwards [afterTextChanged] to [listener].
 */
class CallbackTextWatcher(
    private val listener: (Editable?) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing
    }

    /**
     * If the listener edits editable here, watchers are notified again, this one included, so the
     * listener is called again recursively.
     */
    override fun afterTextChanged(editable: Editable?) {
        listener(editable)
    }
}
