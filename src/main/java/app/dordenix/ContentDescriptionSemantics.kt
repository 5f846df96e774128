/*
 * Supplies the text an accessibility node announces, preferring the explicit description over the
 * title.
 */
package app.dordenix

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSemantics(
    val contentDescription: String?,
    val title: String?
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // When both are null the node gets an empty description.
        receiver.contentDescription = contentDescription ?: title ?: ""
    }
}
