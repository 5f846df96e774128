/*
 * Renders the profile options screen as a Scaffold with a collapsible top bar and a body that
 * shows either a loading indicator or the settings form. OptionScreen reads flags from
 * ProfileUiModel and passes the ProfileActions callbacks down to OptionContent. OptionContent lays
 * out the account name, the phone and email fields and a save button. A successful update shows a
 * toast and then calls onAcknowledgeErrorUpdateSuccess. An error message opens a dialog whose
 * confirm button calls onAcknowledgeError.
 */
package app.profile

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import app.design.sizing
import app.phone.PhoneNumber
import app.textfield.SupportingTextField
import app.ui.composables.CollapsibleSheet
import app.ui.field.phoneFormField
import app.ui.spacing.FooterSpacer
import app.ui.text2.SecondaryUpperText
import app.ui.text2.TertiaryUpperText
import app.ui.text2.UpperText
import app.ui.textinput.DialogActions
import app.ui.textinput.showDialog
import ui.components.TextButton
import ui.theme.AppTheme2 as AppTheme

/**
 * Stateless entry point: everything shown comes from uiModel, and every user interaction is
 * reported through actions.
 */
@Composable
fun OptionScreen(
    uiModel: ProfileUiModel,
    actions: ProfileActions,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier
            .background(AppTheme.colorScheme.surface, RectangleShape)
            .fillMaxSize(),
        topBar = {
            val topBarContentDescription: String = stringResource(R.string.title_screen_option)
            CollapsibleSheet(
                title = topBarContentDescription,
                onBack = actions.onBackNavigation,
            )
        },
        content = { paddingValues: PaddingValues ->
            val dimens = AppTheme.sizing
            val context = LocalContext.current
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .padding(
                        horizontal = dimens.contentLayoutHorizontalMargin,
                        vertical = dimens.contentLayoutVerticalMargin,
                    )
                    .background(AppTheme.colorScheme.surface, RectangleShape),
                contentAlignment = Alignment.TopStart,
            ) {
                // Keyed on the flag, so the effect reruns only when profileUpdateSuccess changes
                // value; a second success shows no toast unless the flag went back to false in
                // between.
                LaunchedEffect(uiModel.profileUpdateSuccess) {
                    if (uiModel.profileUpdateSuccess) {
                        Toast.makeText(
                            context,
                            R.string.successfully_updated_settings,
                            Toast.LENGTH_SHORT
                        ).show()
                        // Reports that the toast was shown, once per true value of the flag.
                        actions.onAcknowledgeErrorUpdateSuccess()
                    }
                }
                // The dialog is composed on every recomposition while errorMessage is non-null, so
                // it stays visible until the model clears the message.
                uiModel.errorMessage?.let {
                    showDialog(
                        message = it,
                        actions = DialogActions(
                            onConfirm = actions.onAcknowledgeError,
                        ),
                        title = stringResource(R.string.error_title),
                    )
                }
                // While loading, the form is not composed at all; the indicator takes its place
                // rather than overlaying it.
                if (uiModel.isLoading) {
                    LoadingIndicator(
                        modifier = Modifier.background(AppTheme.colorScheme.surface, RectangleShape)
                    )
                } else {
                    OptionContent(
                        uiModel = uiModel,
                        onPhoneValueChange = actions.onPhoneValueChange,
                        onPickPhoneCountry = actions.onPickPhoneCountry,
                        onEmailChange = actions.onEmailChange,
                        onNotifyChanged = actions.onNotifyChanged,
                        onWaitingChanged = actions.onWaitingChanged,
                        onValidate = actions.onValidate,
                    )
                }
            }
        },
    )
}


/**
 * Lays out the form fields at the top and the save button at the bottom; each field writes back
 * only through its callback and never holds its own value.
 */
@Composable
fun OptionContent(
    uiModel: ProfileUiModel,
    onPhoneValueChange: (PhoneNumber) -> Unit,
    onPickPhoneCountry: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onNotifyChanged: (String?) -> Unit,
    onWaitingChanged: (String?) -> Unit,
    onValidate: () -> Unit
) {
    // SpaceBetween with two children places the inner field column at the top and the save button
    // at the bottom of the full height.
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {

        // run exposes the model's properties, such as accountName, phoneNumber and
        // isSubmitEnabled, without qualification inside this block.
        uiModel.run {
            Column {

                // Label in the surfaceVariant colour above the read-only account name.
                TertiaryUpperText(
                    text = stringResource(R.string.account_settings_account_name),
                    color = AppTheme.colorScheme.surfaceVariant
                )
                FooterSpacer()
                UpperText(text = accountName, color = AppTheme.colorScheme.onSurface)
                FooterSpacer()

                // Converts phoneFieldError into the text shown under the phone field.
                val phoneTextFieldSupportingText =
                    fieldErrorSupportingText(phoneFieldError)

                // The field's initial country comes from regionCode, and picking another country
                // reports it through onPickPhoneCountry; ImeAction.Next moves focus on to the
                // email field.
                phoneFormField(
                    value = phoneNumber,
                    onValueChange = onPhoneValueChange,
                    onPickCountry = onPickPhoneCountry,
                    modifier = Modifier.fillMaxWidth(),
                    supportingText = phoneTextFieldSupportingText,
                    currentRegionCode = regionCode,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Next,
                    ),
                )

                // The email field shows emailFieldError below it in the same way as the phone
                // field.
                SupportingTextField(
                    value = email,
                    label = stringResource(R.string.account_settings_email),
                    supportingText = fieldErrorSupportingText(emailFieldError),
                    onValueChange = onEmailChange,
                )


                // Centered title across the full width, placed below the input fields.
                val textTitleTest = stringResource(id = R.string.app_option_page_title)

                SecondaryUpperText(
                    text = textTitleTest,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                )
                // Two spacers in a row leave double the footer gap before the column ends.
                FooterSpacer()
                FooterSpacer()
            }
            // The save button is enabled only when the model's isSubmitEnabled is true; a tap
            // calls onValidate.
            TextButton(
                text = stringResource(R.string.app_button_save_settings),
                enabled = isSubmitEnabled,
                onClick = onValidate,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
