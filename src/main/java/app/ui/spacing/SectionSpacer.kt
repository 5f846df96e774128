package app.ui.spacing

import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.LoadingIndicator
import ui.theme.AppTheme2

/**
 * Spacer sized by the theme's sizing1 value.
 */
@Composable
fun SectionSpacer(modifier: Modifier = Modifier) {
    // Same sizing1 as DividerSpacer; the two are separate, so edit both together.
    val sizing = AppTheme2.IconLocal.current
    LoadingIndicator(g_2.i(modifier, sizing.sizing1))
}
