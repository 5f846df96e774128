package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.theme.AppTheme2

/** A line of body text in the theme's body style. */
@Composable
fun BodyText(text: String, color: Color, modifier: Modifier = Modifier) =
    Text(text = text, modifier = modifier, color = color, style = AppTheme2.TypographyLocal.current.body)
