/*
 * Renders a CollapsibleSheet with a fixed label and forwards its clicks to the callback given at
 * construction.
 */
package app.stopwatch

import androidx.compose.runtime.Composable
import app.ui.composables.CollapsibleSheet

internal class ProgressLabelRenderer(
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        CollapsibleSheet(
            label = "Order tracking progress",
            onClick = onClick,
        )
    }
}
