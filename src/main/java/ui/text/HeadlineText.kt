/*
 * Draws a text in the theme's headline style. The colour defaults to the scheme's onSurface.
 */
package ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.text2.StyledText
import ui.theme.AppTheme2

/**
 * A [StyledText] in the theme's headline style.
 */
@Composable
fun HeadlineText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme2.ScaleLocal.current.onSurface,
) {
    // The headline style comes from the typography local in effect where this text is composed.
    StyledText(text, modifier, color, AppTheme2.TypographyLocal.current.headline)
}
