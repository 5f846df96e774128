package servicelevel.ui

import M0.g_2
import androidx.compose.runtime.Composable
import i0.i_2
import ui.components.TextButton

class ServiceLevelSheetBody(
    val onDismiss: () -> Unit
) {
    /**
     * Tapping the button calls onDismiss directly; its label is the shared common_cancel string.
     */
    val content = @Composable {
        TextButton(
            text = g_2.b(ui.mainmodule.R.string.common_cancel),
            modifier = androidx.compose.foundation.layout.g_2.b(i_2.a_2.a, 1f),
            onClick = onDismiss
        )
    }
}
