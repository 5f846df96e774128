package app.ui.form

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.booking.form.DriverInstructionsUiModel
import app.booking.form.PaymentMethod
import app.booking.form.UserFields
import app.compose.internal.ModalSheet
import app.textfield.CharacterCounter
import app.textfield.SupportingTextField
import app.ui.field.phoneFormField
import app.ui.spacing.FooterSpacer
import label.ChoiceRow
import label.LabelChoice
import label.LabeledChoiceGroup
import ui.option.OptionUiModel
import validation.orDefaultError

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
    // Copied to locals so the null checks below can smart-cast; a property from another module
    // cannot be smart-cast.
    val paymentMethods = fields.paymentMethods
    
    // The payment group and its spacer appear only when both the list and a selection exist.
    // Otherwise the section is dropped entirely, leaving no empty gap.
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

    // The max wait and notify groups always render, each followed by a spacer, in this fixed
    // order.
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

@Composable
public fun renderOptionsSheet(
  uiModel: DriverInstructionsUiModel,
  onValidate: () -> Unit,
  onUpdatePaymentMethod: (PaymentMethod) -> Unit,
  onUpdateNotifyOptionId: (String) -> Unit,
  onUpdateMaxWaitOptionId: (String) -> Unit,
  onUpdateTitle: (String) -> Unit,
  onUpdateField: (String, String) -> Unit,
  onPickPhoneCountry: (String) -> Unit,
  onDismissBottomSheet: () -> Unit,
  modifier: Modifier = Modifier,
) {
  ModalSheet(
    title = stringResource(
      resource = R.string.title_additional_information
    ),
    modifier = modifier,
    onDismiss = onDismissBottomSheet,
  ) {
    // Callbacks pass through under the child's names. The title update becomes onSelectMrsOrMr and
    // the country pick becomes onCountryCodeChosen.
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

@Composable
public fun renderUserFields(
  userFields: UserFields.GpFields,
  onUpdateTitle: (String) -> Unit,
  onUpdateField: (String, String) -> Unit,
  onPickPhoneCountry: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
  ) {
    ChoiceRow(
      onSelect = { title ->
        onUpdateTitle(title)
      },
      defaultCheckedMr = userFields.isMan,
    )

    FooterSpacer()

    // Edits report back by the Field enum's name, so the receiver must match on those names. A
    // required-field error sends an empty string for the same key.
    SupportingTextField(
      value = userFields.lastName,
      onValueChange = { value ->
        onUpdateField(Field.LastName.name, value)
      },
      label = stringResource(
        resource = R.string.label_v2_last_name,
      ),
      isRequired = true,
      onRequiredErrorUpdate = {
        onUpdateField(Field.LastName.name, "")
      },
      characterCounter = CharacterCounter.CounterInvisible(
        maxCharCount = userFields.lastNameMaxChars,
      ),
      requiredFieldError = userFields.lastNameError.orDefaultError(),
    )

    FooterSpacer()

    SupportingTextField(
      value = userFields.firstName,
      onValueChange = { newValue ->
        onUpdateField(Field.FirstName.name, newValue)
      },
      label = stringResource(
        resource = R.string.label_v2_first_name,
      ),
      isRequired = true,
      onRequiredErrorUpdate = {
        onUpdateField(Field.FirstName.name, "")
      },
      characterCounter = CharacterCounter.CounterInvisible(
        maxCharCount = userFields.firstNameMaxChars,
      ),
      requiredFieldError = userFields.firstNameError.orDefaultError(),
    )

    FooterSpacer()

    // Phone validity is checked against regionCode, and a new country comes back through
    // onPickPhoneCountry.
    phoneFormField(
      value = userFields.phone,
      onValueChange = { value ->
        onUpdateField(Field.Phone.name, value)
      },
      onCountryCodeChosen = { countryCode ->
        onPickPhoneCountry(countryCode)
      },
      requiredFieldError = userFields.phoneError.orDefaultError(),
      countryCode = userFields.regionCode,
    )
  }
}

@Composable
private fun renderNotifyOptions(
  options: ArrayList<OptionUiModel>,
  selectedId: String,
  onSelect: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  LabeledChoiceGroup(
    label = stringResource(
      resource = R.string.label_send_updates_on_radio_options,
    ),
    contentDescription = stringResource(
      resource = R.string.content_description_select_category,
    ),
    choices = options.map { option ->
      LabelChoice(
        key = option.text,
        contentDescription = option.contentDescription,
      )
    },
    // Falls back to the first choice when no option matches.
    selectedIndex = options.indexOfFirst { uiModel ->
      uiModel.id == selectedId
    }.takeUnless { index -> index <= 0 } ?: 0,
    onSelect = { index ->
      onSelect.invoke(
        options[index].id,
      )
    },
    modifier = modifier,
  )
}

@Composable
private fun renderMaxWaitOptions(
  options: ArrayList<OptionUiModel>,
  selectedId: String,
  onSelect: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Same selection rule as the notify options: no match gives -1, which falls back to index 0. A
  // real match is kept, so a match at index 2 selects 2.
  LabeledChoiceGroup(
    label = stringResource(
      resource = R.string.label_max_wait_radio_options,
    ),
    choices = options.map { option ->
      LabelChoice(
        key = option.text,
        contentDescription = option.contentDescription,
      )
    },
    selectedIndex = options.indexOfFirst { uiModel ->
      uiModel.id == selectedId
    }.takeUnless { index -> index <= 0 } ?: 0,
    onSelect = { index ->
      onSelect.invoke(
        options[index].id
      )
    },
    modifier = modifier,
  )
}

@Composable
private fun renderPaymentMethods(
  paymentMethods: ArrayList<PaymentMethod>,
  selected: PaymentMethod,
  onSelect: (PaymentMethod) -> Unit,
  modifier: Modifier = Modifier,
) {
  // indexOf uses equality, so `selected` must equal an element of the list. If it doesn't, -1
  // becomes 0 and the first method appears checked. Choices keep the list order, so the index
  // passed to onSelect maps straight back to paymentMethods.
  LabeledChoiceGroup(
    label = stringResource(
      resource = R.string.label_payment_method_radio_options,
    ),
    choices = paymentMethods.map { uiModel ->
      LabelChoice(
        key = stringResource(
          resource = uiModel.labelResId,
        ),
      )
    },
    selectedIndex = paymentMethods.indexOf(selected)
      .takeUnless { index -> index <= 0 } ?: 0,
    onSelect = { index ->
      onSelect.invoke(
        paymentMethods[index]
      )
    },
    modifier = modifier,
  )
}
