/*
 * Draws a primary-colored button with its label in onPrimary. When enabled is false, Button
 * switches to the disabledPrimary background and the disabled content color.
 */
package ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors
import app.ui.text2.StyledText as ButtonText

/**
 * fillMaxWidth is chained after the caller's modifier, so the button fills the width it is offered
 * unless that modifier constrains it first.
 */
@Composable
fun FilledButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = Button(
    onClick = onClick,
    modifier = modifier.fillMaxWidth(),
    enabled = enabled,
    colors = ButtonDefaults.buttonColors(
        backgroundColor = LocalAppColors.current.primary,
        contentColor = LocalAppColors.current.onPrimary,
        disabledBackgroundColor = LocalAppColors.current.disabledPrimary,
        disabledContentColor = LocalAppColors.current.disabledContent,
    ),
    content = { ButtonText(text = text, color = LocalAppColors.current.onPrimary) },
)
