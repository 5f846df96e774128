/*
 * Turns TextWatcher into one callback that receives the whole edited text after each change; the
 * before and during notices do nothing.
 */
package textwatchers

import android.text.Editable
import android.text.TextWatcher

/** Hands each new text to [onChange]. */
class TextChangeWatcher(private val onChange: (CharSequence?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = onChange(s)
}
