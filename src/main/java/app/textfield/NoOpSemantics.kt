/*
 * Semantics block that sets no properties on the receiver it gets.
 */
package app.textfield

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class NoOpSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
