package app.ui.button

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text2.StyledText as ButtonText
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors

/**
 * Flat text button for a dialog's button slots; a null text shows an empty label.
 */
@Composable
fun DialogButton(
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(onClick = onClick, modifier = modifier) {
        ButtonText(text = text.orEmpty(), color = LocalAppColors.current.textButtonLabel)
    }
}
