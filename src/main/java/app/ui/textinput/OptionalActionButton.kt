/*
 * Holds a nullable label and a click handler, and Content draws a DialogButton only when the label
 * is present.
 */
package app.ui.textinput

import androidx.compose.runtime.Composable
import app.ui.button.DialogButton

class OptionalActionButton(
    val label: String?,
    val onClick: () -> Unit
) {
    @Composable
    fun Content() {
        label?.let { label ->
            DialogButton(text = label, onClick = onClick)
        }
    }
}
