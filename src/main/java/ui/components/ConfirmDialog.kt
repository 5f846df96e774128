/*
 * Draws one flat button with a surface background, accent content and zero elevation. A click
 * calls onConfirm, and the label comes from the given text or a default string resource.
 */
package ui.components

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.quarevan.app.R
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors

@Composable
fun showConfirmDialog(
    onConfirm: () -> Unit,
    text: String?,
    modifier: Modifier = Modifier,
) {
    // Falls back to the default confirm label when no text is given.
    val label = if (text.isNullOrBlank()) stringResource(R.string.menu_confirm_action) else text
    // The disabled background matches the enabled one, so a disabled state would show only through
    // the content color.
    Button(
        onClick = onConfirm,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = LocalAppColors.current.surface,
            contentColor = LocalAppColors.current.accent,
            disabledBackgroundColor = LocalAppColors.current.surface,
            disabledContentColor = LocalAppColors.current.disabledContent,
        ),
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        content = { ButtonLabelContent(label) },
    )
}
