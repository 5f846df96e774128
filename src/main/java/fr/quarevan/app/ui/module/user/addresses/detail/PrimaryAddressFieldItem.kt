/*
 * Renders the address label input as a form field, sends each edit and focus change to the
 * screen's shared callbacks, and shows the addressLabel entry of the form error state. The three
 * address field items share this shape and differ only in validator, error entry and keyboard
 * action.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.ui2.FieldValidator
import uistate.TextFieldFocusState
import app.address.lambda.FavoriteAddressScreenActions
import app.address.lambda.UserAddressFieldUiModel

internal class PrimaryAddressFieldItem(
    private val actions: FavoriteAddressScreenActions,
    private val fieldData: UserAddressFieldUiModel,
    private val detailState: UserAddressViewModel.FormErrorState,
    private val fieldState: TextFieldFocusState,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // ImeAction.Next makes the keyboard offer to move on to the following field instead of
        // finishing, unlike the address and comment fields, which use Done.
        FormField(
            fieldData = fieldData,
            onInputChange = actions.onFieldInput,
            onFocusChange = actions.onFieldFocusChanged,
            fieldFocusState = fieldState,
            fieldValidator = FieldValidator.AddressLabel,
            error = detailState.addressLabel,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            modifier = null,
        )
    }
}
