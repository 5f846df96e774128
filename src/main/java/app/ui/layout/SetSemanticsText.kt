/*
 * Sets the given text as the content description; StepperButton remembers one per formatted option
 * text.
 */
package app.ui.layout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SetSemanticsText(
    private val text: String
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = text
    }
}
