/*
 * Composable wrapper that renders the message in a CollapsibleSheet and passes onDismiss through
 * to it.
 */
package app.navigation.bookingactions

import androidx.compose.runtime.Composable
import app.ui.composables.CollapsibleSheet

class MessageDialogContent(
    internal val message: String,
    internal val onDismiss: () -> Unit
) {

    @Composable
    operator fun invoke() {
        CollapsibleSheet(message, onDismiss = onDismiss)
    }
}
