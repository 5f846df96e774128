/*
 * Draws the tip sheet that fires the lower-tip action. When the tip value is the string "0", the
 * sheet is dimmed with the surface-variant colour and its clicks are disabled.
 */
package fr.quarevan.app.ui.module.tip

import androidx.compose.runtime.Composable
import ui.theme.AppTheme2 as AppTheme
import tip.screen.ui.TipScreenActions

@Composable
internal fun TipStatusContent(
    state: TipUiState.Content,
    actions: TipScreenActions
) {
    // Compares text, so a value such as "0.00" still counts as enabled.
    val isEnabled = (state.tipValue != "0")

    val contentColor = when (state.tipValue) {
        "0" -> AppTheme.colorScheme.surfaceVariant
        else -> AppTheme.colorScheme.onSurface
    }

    TipSheet(
        value = 0,
        sheetColor = contentColor,
        onClick = actions.onLowerTip,
        enabled = isEnabled
    )
}
