/*
 * Renders a bottom sheet for editing a passenger's name and phone number. The sheet reads
 * everything from ElraRoUiModel and sends every change out through callbacks, so it holds no form
 * state of its own. Field edits go to onUpdateField tagged with a FieldValidator.FieldKind, and
 * the country picker goes to onPickPhoneCountry. The save button calls onValidate after hiding the
 * keyboard and clearing focus. When the model asks, a save-phone dialog is drawn in the same Box
 * and answers through shouldSavePhoneNumber, while two remembered focus requesters are shared
 * between the fields and a LaunchedEffect keyed on saveEnabled.
 */
package app.elraro

import fr.quarevan.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import ui.components.BottomSheetTemplate
import ui.components.TextButton
import ui.theme.AppTheme2 as AppTheme
import app.ui.textinput.DialogActions
import dialogs.showDialog as DialogContent
import form.phoneFormField as PhoneFormField
import app.ui.spacing.FooterSpacer
import validation.orDefaultError as toSupportingText
import app.textfield.SupportingTextField
import app.ui2.FieldValidator
import com.google.i18n.phonenumbers.PhoneNumberUtil

@Composable
fun ElraRo(
    uiModel: ElraRoUiModel,
    onUpdateField: (Any?, FieldValidator.FieldKind) -> Unit,
    shouldSavePhoneNumber: (Boolean) -> Unit,
    onPickPhoneCountry: (String) -> Unit,
    onValidate: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    modifier: Modifier = Modifier,
    saveEnabled: Boolean
) {
    // Remembered so the same requester survives recomposition; each is bound to its field through
    // the focusRequester modifier and used by the LaunchedEffect below.
    val passengerNameFocus = remember { FocusRequester() }
    val phoneFocus = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Box {
        // The dialog is composed before the sheet inside the Box and stays shown for as long as
        // the model keeps this flag true.
        if (uiModel.askSavePhoneNumberBeforeSubmitting) {
            SavePhoneNumberDialog(shouldSavePhoneNumber)
        }

        BottomSheetTemplate(
            title = stringResource(R.string.edit_passenger_info_header),
            modifier = Modifier.fillMaxWidth(),
            onDismiss = onDismissBottomSheet
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.contentLayoutHorizontalMargin)
                    .padding(bottom = AppTheme.dimensions.contentLayoutVerticalMargin),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null userName is shown as an empty field, every change is sent as BookingName,
                // and the resulting error string comes back through userNameError.
                SupportingTextField(
                    value = uiModel.userName ?: "",
                    onValueChange = { onUpdateField(it, FieldValidator.FieldKind.TextFieldKind.BookingName) },
                    modifier = Modifier.focusRequester(passengerNameFocus),
                    label = stringResource(id = R.string.textfield_passenger_name_label_shrink),
                    supportingText = uiModel.userNameError.toSupportingText(),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
                )

                FooterSpacer()
                // The picker starts from regionCode, else the region PhoneNumberUtil finds for the
                // current phone, else FR: with regionCode "BE" it opens on BE, and with both
                // regionCode and phone null it opens on FR.
                PhoneFormField(
                    regionCode = uiModel.regionCode,
                    onNumberChanged = { onUpdateField(it, FieldValidator.FieldKind.PhoneFieldKind.AboPhone) },
                    onStartPickCountry = { onPickPhoneCountry(uiModel.regionCode ?: uiModel.phone?.let { PhoneNumberUtil.getInstance().getRegionCodeForNumber(it) } ?: "FR") },
                    modifier = Modifier.focusRequester(phoneFocus),
                    phoneNumber = uiModel.phone,
                    errorMessage = uiModel.phoneError,
                    label = stringResource(R.string.form_passenger_phone_hint),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done)
                )

                // Enabled by canSubmit rather than saveEnabled; the keyboard is hidden and focus
                // cleared before onValidate runs.
                TextButton(
                    text = stringResource(id = R.string.save_changes_text),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = uiModel.canSubmit,
                    onClick = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        onValidate()
                    }
                )
            }
        }
    }

    // Runs on first composition and again whenever saveEnabled changes, so focus moves between the
    // two fields as that flag flips.
    LaunchedEffect(saveEnabled) {
        // Focus the phone field when saveEnabled is set, the name field otherwise
        if (saveEnabled) phoneFocus.requestFocus() else passengerNameFocus.requestFocus()
    }
}

/**
 * Confirming reports true and dismissing reports false, so one callback carries the user's answer.
 */
@Composable
fun SavePhoneNumberDialog(onSave: (Boolean) -> Unit) {
    DialogContent(
        title = stringResource(R.string.save_phone_number_title),
        message = stringResource(R.string.save_phone_number_text),
        confirm = stringResource(R.string.dialog_ok),
        actions = DialogActions(onConfirm = { onSave(true) }, onDismiss = { onSave(false) })
    )
}
