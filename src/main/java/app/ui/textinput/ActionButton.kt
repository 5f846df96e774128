/*
 * Holds a label and click handler so that Content can later draw a DialogButton from them.
 */
package app.ui.textinput

import androidx.compose.runtime.Composable
import app.ui.button.DialogButton

class ActionButton(
    val label: String,
    val onClick: () -> Unit
) {
    @Composable
    fun Content() {
        DialogButton(text = label, onClick = onClick)
    }
}
