/*
 * Renders form sections as stateless Compose UI: each control shows values taken from the
 * UserFields or DriverInstructionsUiModel passed in and reports every change through a callback,
 * so a selection or edit appears only after the caller passes back updated values. renderSections
 * stacks payment, max-wait and notify choice groups. renderOptionsSheet wraps AddressListEvents in
 * a modal sheet. renderUserFields shows a title choice, name fields and a phone field. The private
 * helpers turn option lists into LabelChoice rows and turn a tapped row index back into that
 * option's id or PaymentMethod.
 */
package app.ui.form

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.booking.form.DriverInstructionsUiModel
import app.booking.form.PaymentMethod
import app.booking.form.UserFields
import ui.components.BottomSheetTemplate as ModalSheet
import app.textfield.CharacterCounter
import app.textfield.SupportingTextField
import form.phoneFormField
import app.ui.spacing.FooterSpacer
import label.ChoiceRow
import label.LabelChoice
import label.LabeledChoiceGroup
import ui.option.OptionUiModel
import validation.orDefaultError
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import app.ui2.FieldValidator.FieldKind
import fr.quarevan.app.R
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Lays out the AboFields choices top to bottom, with a FooterSpacer after each group.
 */
@Composable
public fun renderSections(
  fields: UserFields.AboFields,
  onSelectPaymentMethod: (PaymentMethod) -> Unit,
  onSelectMaxWaitingTimeOption: (String) -> Unit,
  onSelectNotifyByOption: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
  ) {
    val paymentMethods = fields.paymentMethods
    
    // The payment group appears only when both the method list and a current selection are
    // non-null. If either is null, the group and its spacer are skipped and the max-wait group
    // comes first.
    if (paymentMethods != null) {
      val selectedPaymentMethod = fields.selectedPaymentMethod
      
      if (selectedPaymentMethod != null) {
        renderPaymentMethods(
          paymentMethods = paymentMethods,
          selected = selectedPaymentMethod,
          onSelect = onSelectPaymentMethod,
        )
        
        FooterSpacer()
      }
    }

    // The max-wait and notify groups are always drawn, whatever their option lists contain.
    renderMaxWaitOptions(
      options = fields.maxWaitingTimeOptions,
      selectedId = fields.selectedMaxWaitingTimeOptionsId,
      onSelect = onSelectMaxWaitingTimeOption
    )

    FooterSpacer()

    renderNotifyOptions(
      options = fields.notifyByOptions,
      selectedId = fields.selectedNotifyByOptionsId,
      onSelect = onSelectNotifyByOption
    )

    FooterSpacer()
  }
}

/**
 * Adds only a titled modal sheet and dismiss handling around AddressListEvents. Each callback is
 * passed through unchanged under the parameter name AddressListEvents expects.
 */
@Composable
public fun renderOptionsSheet(
  uiModel: DriverInstructionsUiModel,
  onValidate: () -> Unit,
  onUpdatePaymentMethod: (PaymentMethod) -> Unit,
  onUpdateNotifyOptionId: (String) -> Unit,
  onUpdateMaxWaitOptionId: (String) -> Unit,
  onUpdateTitle: (Boolean) -> Unit,
  onUpdateField: (Any?, FieldKind) -> Unit,
  onPickPhoneCountry: (String) -> Unit,
  onDismissBottomSheet: () -> Unit,
  modifier: Modifier = Modifier,
) {
  ModalSheet(
    title = stringResource(
      id = R.string.title_additional_information
    ),
    modifier = modifier,
    onDismiss = onDismissBottomSheet,
  ) {
    AddressListEvents(
      uiModel = uiModel,
      onSelectPaymentMethod = onUpdatePaymentMethod,
      onSelectNotifyByOption = onUpdateNotifyOptionId,
      onSelectMaxWaitingTimeOption = onUpdateMaxWaitOptionId,
      onSelectMrsOrMr = onUpdateTitle,
      onUpdateField = onUpdateField,
      onCountryCodeChosen = onPickPhoneCountry,
      onValidateForm = onValidate,
    )
  }
}

/**
 * Shows the GpFields inputs. Each edit goes to the caller, and the fields show whatever userFields
 * holds on the next recomposition.
 */
@Composable
public fun renderUserFields(
  userFields: UserFields.GpFields,
  onUpdateTitle: (Boolean) -> Unit,
  onUpdateField: (Any?, FieldKind) -> Unit,
  onPickPhoneCountry: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
  ) {
    // The row's checked state comes from isMan, and the Boolean it reports is forwarded unchanged
    // as the new title choice.
    ChoiceRow(
      onSelect = { title ->
        onUpdateTitle(title)
      },
      checked = userFields.isMan,
    )

    FooterSpacer()

    // Edits report back with their field's kind, which the form validates them by.
    SupportingTextField(
      value = userFields.lastName,
      onValueChange = { value ->
        onUpdateField(value, FieldKind.TextFieldKind.LastName)
      },
      label = stringResource(
        id = R.string.label_v2_last_name,
      ),
      counter = CharacterCounter.CounterInvisible(
        maxCount = userFields.lastNameMaxChars,
      ),
      supportingText = userFields.lastNameError.orDefaultError(),
    )

    FooterSpacer()

    SupportingTextField(
      value = userFields.firstName,
      onValueChange = { newValue ->
        onUpdateField(newValue, FieldKind.TextFieldKind.FirstName)
      },
      label = stringResource(
        id = R.string.label_v2_first_name,
      ),
      counter = CharacterCounter.CounterInvisible(
        maxCount = userFields.firstNameMaxChars,
      ),
      supportingText = userFields.firstNameError.orDefaultError(),
    )

    FooterSpacer()

    // Phone edits are reported under the GpPhone kind. Error text and region come straight from
    // userFields.
    phoneFormField(
      phoneNumber = userFields.phone,
      onNumberChanged = { value ->
        onUpdateField(value, FieldKind.PhoneFieldKind.GpPhone)
      },
      onStartPickCountry = {
        onPickPhoneCountry(userFields.regionCode ?: userFields.phone?.let { PhoneNumberUtil.getInstance().getRegionCodeForNumber(it) } ?: "FR")
      },
      errorMessage = userFields.phoneError,
      regionCode = userFields.regionCode,
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
      label = stringResource(R.string.field_phone_placeholder),
    )
  }
}

/**
 * Labels are built in the same order as options, so the index LabeledChoiceGroup reports maps
 * straight back to options[index].id.
 */
@Composable
private fun renderNotifyOptions(
  options: List<OptionUiModel>,
  selectedId: String,
  onSelect: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  // For the selected index, indexOfFirst returns -1 when no id matches. takeUnless turns both -1
  // and 0 into null, and the elvis gives 0, so a match at index 2 stays 2.
  LabeledChoiceGroup(
    title = stringResource(
      id = R.string.label_send_updates_on_radio_options,
    ),
    labels = ArrayList(options.map { option ->
      LabelChoice(
        text = option.text,
        contentDescription = option.contentDescription,
      )
    }),
    // Falls back to the first choice when no option matches.
    selectedIndex = options.indexOfFirst { uiModel ->
      uiModel.id == selectedId
    }.takeUnless { index -> index <= 0 } ?: 0,
    onLabel = { index ->
      onSelect.invoke(
        options[index].id,
      )
    },
    modifier = modifier,
  )
}

/**
 * Built the same way as the notify group but with its own title. The same index rule applies: an
 * unknown selectedId (-1) shows the first option as selected.
 */
@Composable
private fun renderMaxWaitOptions(
  options: List<OptionUiModel>,
  selectedId: String,
  onSelect: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  LabeledChoiceGroup(
    title = stringResource(
      id = R.string.label_max_wait_radio_options,
    ),
    labels = ArrayList(options.map { option ->
      LabelChoice(
        text = option.text,
        contentDescription = option.contentDescription,
      )
    }),
    selectedIndex = options.indexOfFirst { uiModel ->
      uiModel.id == selectedId
    }.takeUnless { index -> index <= 0 } ?: 0,
    onLabel = { index ->
      onSelect.invoke(
        options[index].id
      )
    },
    modifier = modifier,
  )
}

/**
 * Each label is resolved from the method's labelResId, with no content description. The selection
 * is found by equality through indexOf, with -1 falling back to 0. The callback hands back the
 * PaymentMethod object itself rather than an id.
 */
@Composable
private fun renderPaymentMethods(
  paymentMethods: List<PaymentMethod>,
  selected: PaymentMethod,
  onSelect: (PaymentMethod) -> Unit,
  modifier: Modifier = Modifier,
) {
  LabeledChoiceGroup(
    title = stringResource(
      id = R.string.label_payment_method_radio_options,
    ),
    labels = ArrayList(paymentMethods.map { uiModel ->
      LabelChoice(
        text = stringResource(
          id = uiModel.labelResId,
        ),
        contentDescription = null,
      )
    }),
    selectedIndex = paymentMethods.indexOf(selected)
      .takeUnless { index -> index <= 0 } ?: 0,
    onLabel = { index ->
      onSelect.invoke(
        paymentMethods[index]
      )
    },
    modifier = modifier,
  )
}
