package app.ui.textinput

import app.ui.input.TextField
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Description label stacked above a single-line field; maxLength is handed to TextField unchanged.
 */
@Composable
fun TextFieldContent(
    description: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String?,
    maxLength: Int?,
) {
    Column {
        DescriptionText(description)

        TextField(
            value = value,
            onValueChange = onValueChange,
            placeholder = placeholder,
            singleLine = true,
            maxLength = maxLength
        )
    }
}
