/*
 * Draws empty space with width and height both set to the theme's commonVerticalMargin, read from
 * AppTheme2.IconLocal, after the caller's modifier.
 */
package app.ui.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.AppTheme2

/**
 * Spacer sized by the theme's common vertical margin.
 */
@Composable
fun FooterSpacer(modifier: Modifier = Modifier) {
    val sizing = AppTheme2.IconLocal.current
    Spacer(modifier.size(sizing.commonVerticalMargin))
}
