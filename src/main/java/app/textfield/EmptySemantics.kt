/*
 * Semantics block that sets no properties, leaving cleared semantics empty.
 */
package app.textfield

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class EmptySemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
