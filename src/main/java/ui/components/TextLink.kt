/*
 * Renders centered accent-colored text that reacts to taps. When enabled is false, the clickable
 * modifier ignores taps but the text color stays the same.
 */
package ui.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors
import app.ui.text2.StyledText as BodyText

@Composable
fun TextLink(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = BodyText(
    text = text,
    color = LocalAppColors.current.accent,
    modifier = modifier.clickable(enabled = enabled, onClick = onClick),
    textAlign = TextAlign.Center,
)
