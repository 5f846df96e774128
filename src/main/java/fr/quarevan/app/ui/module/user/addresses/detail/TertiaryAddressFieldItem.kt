/*
 * Renders the address comment input, validated with FieldValidator.AddressComment and showing the
 * addressComment error, while its edits and focus changes reach the same onFieldInput and
 * onFieldFocusChanged callbacks as the label and address fields.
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

internal class TertiaryAddressFieldItem(
    private val actions: FavoriteAddressScreenActions,
    private val fieldData: UserAddressFieldUiModel,
    private val detailState: UserAddressViewModel.FormErrorState,
    private val fieldState: TextFieldFocusState,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Like the address field, this uses a plain text keyboard with Done, so input ends here
        // rather than moving focus to another field.
        FormField(
            fieldData = fieldData,
            onInputChange = actions.onFieldInput,
            onFocusChange = actions.onFieldFocusChanged,
            fieldFocusState = fieldState,
            fieldValidator = FieldValidator.AddressComment,
            error = detailState.addressComment,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            modifier = null,
        )
    }
}
