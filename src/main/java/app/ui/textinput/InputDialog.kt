/*
 * Shows a street-number input dialog that keeps the typed text in local state, limits it to seven
 * characters, and sends the text to onPositive or the model to onNegative.
 */
package app.ui.textinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import app.streetnumber.StreetNumberUiModel

@Composable
fun InputDialog(
    uiModel: StreetNumberUiModel,
    onPositive: (String) -> Unit,
    onNegative: (StreetNumberUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Not keyed on uiModel, so the typed text persists when a new model arrives.
    val valueState = remember { mutableStateOf("") }
    val (description, value) = uiModel.message to valueState.value
    val (positive, negative) = stringResource(R.string.dialog_input_save) to stringResource(R.string.dialog_input_cancel)
    val placeholder = stringResource(R.string.dialog_input_placeholder)
    val (onValueState, maxLength) = remember { TextValueSetter(valueState) } to 7
    // The save lambda reads valueState at click time, so it sends the latest text even though it
    // is only rebuilt when its keys change.
    val (onPositiveClick, onNegativeClick) =
        remember(uiModel, onPositive) { { onPositive(valueState.value) } } to
            remember(uiModel, onNegative) { { onNegative(uiModel) } }

    TextInputField(
        description,
        value,
        onValueState,
        modifier,
        actionLabel = positive,
        optionalLabel = negative,
        placeholder = placeholder,
        maxLength = maxLength,
        onActionClick = onPositiveClick,
        onOptionalClick = onNegativeClick,
    )
}
