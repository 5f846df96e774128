/*
 * Draws empty space with width and height both set to the theme's sizing3, read from the
 * AppTheme2.IconLocal composition local, after the caller's modifier.
 */
package app.ui.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.AppTheme2

/**
 * Spacer sized by the theme's sizing3 value.
 */
@Composable
fun HeaderSpacer(modifier: Modifier = Modifier) {
    val sizing = AppTheme2.IconLocal.current
    Spacer(modifier.size(sizing.sizing3))
}
