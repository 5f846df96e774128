/*
 * Draws a flat button with zero elevation and a secondary background, and renders its label
 * through ButtonLabelContent.
 */
package ui.components

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors

/**
 * The background stays secondary when disabled, so only the content color changes. The modifier
 * passes through untouched, so width is left to the caller.
 */
@Composable
fun OutlinedButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    colors = ButtonDefaults.buttonColors(
        backgroundColor = LocalAppColors.current.secondary,
        contentColor = LocalAppColors.current.onSecondary,
        disabledBackgroundColor = LocalAppColors.current.secondary,
        disabledContentColor = LocalAppColors.current.disabledContent,
    ),
    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
    content = { ButtonLabelContent(text) },
)
