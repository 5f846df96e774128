/*
 * Holds a composable lambda that shows a cancel text button, labelled from the common_cancel
 * string, and calls onDismiss when the button is tapped.
 */
package servicelevel.ui

import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.components.TextButton

class ServiceLevelSheetBody(
    val onDismiss: () -> Unit
) {
    /**
     * The lambda is built once for each instance, so it keeps the onDismiss passed to the
     * constructor.
     */
    val content = @Composable {
        TextButton(
            text = stringResource(fr.quarevan.app.R.string.common_cancel),
            modifier = androidx.compose.foundation.layout.g_2.b(Modifier, 1f),
            onClick = onDismiss
        )
    }
}
