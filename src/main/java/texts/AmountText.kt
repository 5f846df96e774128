/*
 * Draws the text in the theme's headline style; colour has no default, so every call must name
 * one.
 */
package texts

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ui.theme.AppTheme2 as AppTheme

/** An amount in large type. */
@Composable
fun AmountText(text: String, modifier: Modifier = Modifier, color: Color) {
    Text(text, modifier = modifier, color = color, style = AppTheme.typography.headline)
}
