/*
 * Semantics block setting the content description to its text; a null text sets nothing.
 */
package app.textfield

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class SemanticsTextSetter internal constructor(val text: String?) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (text != null) {
            receiver.contentDescription = text
        }
    }
}
