/*
 * Builds the shared pieces of the input dialog: a description label drawn with UpperText in the
 * outline colour, and an AlertDialog whose body is that label plus a text field and whose buttons
 * carry the action and optional callbacks.
 */
package app.ui.textinput

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text2.UpperText
import ui.theme.AppTheme2

@Composable
fun DescriptionText(description: String) {
    UpperText(
        text = description,
        color = AppTheme2.colors.outline
    )
}

@Composable
fun TextInputField(
    description: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    helperText: String? = null,
    actionLabel: String,
    optionalLabel: String?,
    placeholder: String?,
    maxLength: Int?,
    onActionClick: () -> Unit,
    onOptionalClick: () -> Unit,
) {
    // Dismissing by back press or an outside tap calls onOptionalClick, so it acts like the
    // optional button, which is cancel in InputDialog.
    AlertDialog(
        onDismissRequest = onOptionalClick,
        confirmButton = { ActionButton(actionLabel, onActionClick).Content() },
        modifier = modifier,
        dismissButton = { OptionalActionButton(optionalLabel, onOptionalClick).Content() },
        title = null,
        text = { TextFieldContent(description, value, onValueChange, placeholder, maxLength) },
        backgroundColor = AppTheme2.colors.surface,
    )
}
