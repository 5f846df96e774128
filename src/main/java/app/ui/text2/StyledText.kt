/*
 * The base text of this package: a material3 Text whose colour and style default to the theme's
 * onSurface colour and body typography. These defaults are read from composition locals where the
 * function is called.
 */
package app.ui.text2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ui.theme.AppTheme2

/**
 * A text in one of the theme's styles, in the theme's onSurface colour unless [color] is given.
 */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme2.ScaleLocal.current.onSurface,
    style: TextStyle = AppTheme2.TypographyLocal.current.body,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // By default maxLines is Int.MAX_VALUE and overflow is Clip, so text gets no line limit and no
    // ellipsis. A null textAlign keeps Text's own alignment.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = style,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
    )
}
