/*
 * A scrolling column laying out the driver instructions form from its ui model. The user fields
 * pick one of two branches, then an optional address comment field, the driver comment field and a
 * submit button follow. Every edit goes back through onUpdateField tagged with its field kind, so
 * the caller owns all state and this code only reads the model.
 */
package app.ui.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.booking.form.DriverInstructionsUiModel
import app.booking.form.PaymentMethod
import app.booking.form.UserFields
import app.textfield.CharacterCounter
import app.textfield.SupportingTextField
import app.ui.spacing.FooterSpacer
import app.ui2.FieldValidator.FieldKind
import fr.quarevan.app.R
import ui.components.FilledButton
import ui.theme.AppTheme2
import validation.orDefaultError

/**
 * The driver instructions sheet's body: the brand's own fields (the subscription's options, or the
 * passenger), the address comment when the form has one, the comment for the driver, and the
 * button that validates the form.
 */
@Composable
internal fun AddressListEvents(
    uiModel: DriverInstructionsUiModel,
    onSelectPaymentMethod: (PaymentMethod) -> Unit,
    onSelectNotifyByOption: (String) -> Unit,
    onSelectMaxWaitingTimeOption: (String) -> Unit,
    onSelectMrsOrMr: (Boolean) -> Unit,
    onUpdateField: (Any?, FieldKind) -> Unit,
    onCountryCodeChosen: (String) -> Unit,
    onValidateForm: () -> Unit,
) {
    // Padding is applied before verticalScroll, so the margins stay fixed and only the content
    // inside them scrolls.
    Column(
        modifier = Modifier
            .padding(horizontal = AppTheme2.IconLocal.current.contentLayoutHorizontalMargin)
            .padding(bottom = AppTheme2.IconLocal.current.contentLayoutVerticalMargin)
            .verticalScroll(rememberScrollState()),
    ) {
        // Subscription fields get sections for payment, waiting time and notification; general
        // fields get the user form.
        when (val fields = uiModel.userFields) {
            is UserFields.AboFields -> renderSections(
                fields = fields,
                onSelectPaymentMethod = onSelectPaymentMethod,
                onSelectMaxWaitingTimeOption = onSelectMaxWaitingTimeOption,
                onSelectNotifyByOption = onSelectNotifyByOption,
            )
            is UserFields.GpFields -> {
                renderUserFields(
                    userFields = fields,
                    onUpdateTitle = onSelectMrsOrMr,
                    onUpdateField = onUpdateField,
                    onPickPhoneCountry = onCountryCodeChosen,
                )
                // Only the general-field branch adds a spacer here; the sections branch adds none.
                FooterSpacer()
            }
        }
        // A null address comment hides the field; it shares the driver comment's length limit.
        uiModel.addressComment?.let { addressComment ->
            SupportingTextField(
                value = addressComment,
                onValueChange = { onUpdateField(it, FieldKind.TextFieldKind.AddressComment) },
                label = stringResource(R.string.favorite_address_comment_label),
                counter = CharacterCounter.CounterVisible(uiModel.maxDriverCommentLength),
                supportingText = uiModel.addressCommentError.orDefaultError(),
            )
            FooterSpacer()
        }
        // Each keystroke is sent with the DriverInstruction kind; the model's driverComment is
        // shown back, so the field changes only when the caller updates the model.
        SupportingTextField(
            value = uiModel.driverComment,
            onValueChange = { onUpdateField(it, FieldKind.TextFieldKind.DriverInstruction) },
            label = stringResource(R.string.title_driver_instruction),
            counter = CharacterCounter.CounterVisible(uiModel.maxDriverCommentLength),
            supportingText = uiModel.driverCommentError.orDefaultError(),
        )
        FooterSpacer()
        // Disabled while canSubmit is false, so onValidateForm only fires on a submittable model.
        FilledButton(
            text = stringResource(R.string.validate),
            enabled = uiModel.canSubmit,
            onClick = onValidateForm,
        )
    }
}
