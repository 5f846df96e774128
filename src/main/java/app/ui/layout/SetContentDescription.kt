/*
 * A semantics block, written as a class, that sets a fixed content description; SliderThumb
 * remembers one per text.
 */
package app.ui.layout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SetContentDescription(
    private val description: String
): Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = description
    }
}
