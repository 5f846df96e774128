/*
 * A composable slot that, when invoked, renders the held supporting text through
 * SupportingTextContent.
 */
package app.field

import androidx.compose.runtime.Composable
import app.textfield.SupportingText
import app.textfield.SupportingTextContent

class ContentSlotLambda(
    val content: SupportingText,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SupportingTextContent(content)
    }
}
