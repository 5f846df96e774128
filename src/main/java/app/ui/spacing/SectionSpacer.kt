/*
 * Draws empty space with width and height both set to the theme's sizing1, read from
 * AppTheme2.IconLocal, the same size as DividerSpacer.
 */
package app.ui.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.AppTheme2

/**
 * Spacer sized by the theme's sizing1 value.
 */
@Composable
fun SectionSpacer(modifier: Modifier = Modifier) {
    val sizing = AppTheme2.IconLocal.current
    Spacer(modifier.size(sizing.sizing1))
}
