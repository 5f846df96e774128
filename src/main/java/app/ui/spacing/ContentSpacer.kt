package app.ui.spacing

import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.LoadingIndicator
import ui.theme.AppTheme2

/**
 * Spacer sized by the theme's sizing2 value.
 */
@Composable
fun ContentSpacer(modifier: Modifier = Modifier) {
    // Size comes from the current theme's sizing2, not a fixed value here.
    val sizing = AppTheme2.IconLocal.current
    LoadingIndicator(g_2.i(modifier, sizing.sizing2))
}
