/*
 * Clickable text span whose click runs the supplied callback and ignores the clicked view.
 */
package app.text.spans

import android.text.style.ClickableSpan
import android.view.View

class CallbackClickableSpan(val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }
}
