/*
 * Holds one composable lambda that shows a collapsible sheet titled "Debug Menu".
 */
package app.debug2

import androidx.compose.runtime.Composable
import app.ui.composables.CollapsibleSheet

internal object DebugMenuHolder {

    val debugMenu: @Composable () -> Unit = {
        CollapsibleSheet("Debug Menu")
    }
}
