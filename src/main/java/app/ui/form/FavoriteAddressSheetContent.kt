/*
 * Builds the scrollable body of a bottom sheet for a favorite address, returned as a ColumnScope
 * composable lambda. uiState decides what appears: a user-field block chosen by the type of
 * fields, an optional comment field, the address field and a confirm button. Every edit is
 * reported upward through the callbacks. The only state kept here is the scroll position and the
 * remembered handlers.
 */
package app.ui.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.booking.form.PaymentMethod
import app.booking.form.DriverInstructionsUiModel
import app.booking.form.UserFields
import app.ui2.FieldValidator

/**
 * Bottom sheet content: the user fields, the optional comment field,
 * the address field and the apply button.
 */
fun FavoriteAddressSheetContent(
    uiState: DriverInstructionsUiModel,
    onSuggestionClick: (PaymentMethod) -> Unit,
    onQueryChange: (String) -> Unit,
    onCommentChange: (String) -> Unit,
    onFlagChange: (Boolean) -> Unit,
    onItemSelected: (Any?, FieldValidator.FieldKind) -> Unit,
    onNameChange: (String) -> Unit,
    onConfirm: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(horizontal = Dimensions.commonHorizontalMargin)
            .padding(
                bottom = Dimensions.contentLayoutVerticalMargin,
            ).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        // Only the two UserFields subtypes render a block, and each receives a different subset of
        // the callbacks; for example, onCommentChange becomes onSelectMaxWaitingTimeOption for
        // AboFields.
        when (val fields = uiState.fields) {
            is UserFields.AboFields -> {
                renderSections(
                    fields = fields,
                    onSelectPaymentMethod = onSuggestionClick,
                    onSelectMaxWaitingTimeOption = onCommentChange,
                    onSelectNotifyByOption = onQueryChange,
                )
            }

            is UserFields.GpFields -> {
                renderUserFields(
                    userFields = fields,
                    onUpdateTitle = onFlagChange,
                    onUpdateField = onItemSelected,
                    onPickPhoneCountry = onNameChange,
                )
            }
        }

        // The comment field and its spacer appear only when commentText is non-null.
        if (uiState.commentText != null) {
            FooterSpacer()
            FTextField(
                value = uiState.commentText,
                onValueChange = remember(onItemSelected) {
                    // AddressCommentHandler tags each edit as AddressComment. Keying remember on
                    // onItemSelected keeps the same handler until that callback changes. The
                    // (Any?, FieldKind) callback fits the handler's narrower parameter types
                    // because function parameters are contravariant.
                    AddressCommentHandler(onItemSelected)
                },
                label = stringResource(2132017756),
                errorSupportingText = SupportingText(uiState.commentErrorText),
            )
        }

        FooterSpacer()
        // The address field is always shown; its edits go to onItemSelected tagged as Address, and
        // its character counter is given a limit of 32.
        FTextField(
            value = uiState.addressQueryText,
            onValueChange = remember(onItemSelected) {
                { address: String -> onItemSelected(address, FieldValidator.FieldKind.TextFieldKind.Address) }
            },
            label = stringResource(2132017758),
            characterCounter = CharacterVisible(
                limit = 32,
            ),
            errorSupportingText = SupportingText(uiState.addressErrorText),
            placeholderText = stringResource(2132017757),
        )
        // Clicking calls onConfirm, and the enabled state comes only from uiState.isButtonEnabled.
        Button(
            text = stringResource(2132018029),
            modifier = Modifier.fillMaxWidth(),
            enabled = uiState.isButtonEnabled,
            clickListener = onConfirm,
        )
    }
}
