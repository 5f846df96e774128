/*
 * Wraps Material Button with its default colors and elevation, and draws only the label in the
 * theme's textButtonLabel color.
 */
package ui.components

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors
import app.ui.text2.StyledText as ButtonText

@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = Button(onClick, modifier, enabled) {
    ButtonText(text = text, color = LocalAppColors.current.textButtonLabel)
}
