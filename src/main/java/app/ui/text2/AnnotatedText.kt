package app.ui.text2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import ui.theme.AppTheme2

/**
 * A [StyledText] for an annotated string, so its spans keep their own styles.
 */
@Composable
fun AnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = AppTheme2.ScaleLocal.current.onSurface,
    style: TextStyle = AppTheme2.TypographyLocal.current.body,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = style,
    )
}
