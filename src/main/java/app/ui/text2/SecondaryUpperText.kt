/*
 * Body-styled text: each argument passes unchanged to StyledText, and the theme's body typography
 * and onSurface colour are the defaults.
 */
package app.ui.text2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ui.theme.AppTheme2

/**
 * A [StyledText] in the theme's body style.
 */
@Composable
fun SecondaryUpperText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme2.ScaleLocal.current.onSurface,
    style: TextStyle = AppTheme2.TypographyLocal.current.body,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // The arguments go by position, so their order must match StyledText's parameters: text,
    // modifier, color, style, textAlign, maxLines, overflow.
    StyledText(text, modifier, color, style, textAlign, maxLines, overflow)
}
