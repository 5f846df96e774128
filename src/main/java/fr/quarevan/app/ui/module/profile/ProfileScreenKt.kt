/*
 * Builds a profile-editing screen with Jetpack Compose. ProfileContent puts ProfileFormFields
 * inside a Scaffold with a back button and passes its callbacks through. ProfileFormFields keeps
 * remembered copies of the gender, names, email and phone, and reports each edit to the caller.
 * Pressing the button packs the current first name, last name, gender and email into a FormFields
 * for onValidateProfile. GenderSelection and GenderOption share one MutableState, so choosing one
 * radio button deselects the other. Field errors come from the fieldError map, a generic error
 * opens a dialog, and the ProfileHeader row triggers onPasswordClick.
 */
package fr.quarevan.app.ui.module.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ui.components.TextButton
import app.ui.textinput.DialogActions
import dialog.showDialog
import form.ProfileForm.Fields.FormField
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.profile.ProfileFormContent.FieldError
import fr.quarevan.app.ui.module.profile.ProfileFormContent.FormFields
import fr.quarevan.app.ui.module.profile.ProfileFormContent.FormFields.Gender
import mapper.supportingTextOf
import app.errors2.GenericErrorUiModel
import app.ui.field.PhoneFormField
import app.ui.spacing.FooterSpacer
import text.BodyText
import app.ui.text2.TertiaryUpperText
import app.textfield.SupportingText
import app.textfield.SupportingTextField
import ui.theme.AppTheme2 as AppTheme
import ui.theme.AppTheme2.colors as appColors

/**
 * Draws one radio button with its label. It reads and writes the shared state, so a tap on any
 * option recomposes every option that reads that state, and only the option whose gender equals
 * state.value shows as selected. The index argument is used as a string resource id for the label.
 */
@Composable
fun GenderOption(
    profile: FormFields,
    gender: Gender,
    index: Int,
    state: MutableState<Gender>,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Reading state.value here subscribes this composable to the shared state. A change made
        // by the other option therefore redraws this one too.
        val selected = state.value == gender
        // Primary is used for both the selected and the unselected color, so selection is shown
        // only by the fill of the radio, not by a change of color.
        RadioButton(
            selected = selected,
            onClick = { state.value = gender },
            colors = RadioButtonColors(
                selectedColor = appColors().primary,
                disabledSelectedColor = appColors().disabled,
                unselectedColor = appColors().primary,
                disabledUnselectedColor = appColors().disabled,
            ),
        )
        // The label has no click handler and the Row is not clickable, so only a tap on the
        // RadioButton itself changes the selection.
        TertiaryUpperText(
            text = stringResource(index),
            color = appColors().textPrimary,
        )
    }
}

/**
 * Offers exactly two choices, MALE and FEMALE, spread evenly across the full width. Both write
 * into the same state passed in by the caller.
 */
@Composable
fun GenderSelection(
    profile: FormFields,
    state: MutableState<Gender>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GenderOption(
            profile = profile,
            gender = Gender.MALE,
            index = R.string.common_gender_male,
            state = state,
        )

        GenderOption(
            profile = profile,
            gender = Gender.FEMALE,
            index = R.string.common_gender_female,
            state = state,
        )
    }
}

/**
 * Le formulaire d'edition du profil : genre, prenom, nom, email, telephone et mot de passe.
 * Les valeurs saisies sont envoyees ensemble a [onValidateProfile].
 */
@Composable
fun ProfileFormFields(
    uiModel: ProfileFormContent,
    formInputUiModel: FormFields,
    fieldError: Map<FormField, FieldError>,
    errorUiModel: GenericErrorUiModel?,
    isLoading: Boolean,
    onPhoneChanged: (String) -> Unit,
    onCountryClick: (String) -> Unit,
    onPasswordClick: () -> Unit,
    onValidateProfile: (FormFields) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onFirstNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onAcknowledgeError: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween keeps the field column at the top and the button at the bottom only when this
    // column is taller than its content. Otherwise the two sit one after the other.
    Column(
        modifier = modifier
            .padding(horizontal = AppTheme.dimensions.horizontalPadding)
            .padding(top = AppTheme.dimensions.topPadding),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Copies locales des champs editables, initialisees une seule fois
        val gender = remember { mutableStateOf(formInputUiModel.gender ?: Gender.MALE) }
        // remember has no keys, so a later formInputUiModel with different values does not reset
        // these copies. What the user typed survives recomposition.
        val firstName = remember { mutableStateOf(formInputUiModel.firstName) }
        val lastName = remember { mutableStateOf(formInputUiModel.lastName) }
        val email = remember { mutableStateOf(formInputUiModel.email) }
        // The phone copy is seeded from uiModel, not from formInputUiModel.
        val phone = remember { mutableStateOf(uiModel.phone) }

        Column {
            // Gender starts as MALE when formInputUiModel.gender is null, so one radio button is
            // always selected from the first frame.
            GenderSelection(
                profile = formInputUiModel,
                state = gender,
            )
            // The field is marked as an error when fieldError has a FirstName entry. The
            // supporting text is that entry's message, or a fallback resource string when the
            // message is null. For example, {FirstName -> error with null message} gives isError
            // true and the fallback text. With no entry the supporting text is null. Typing
            // updates the local copy first, so the field shows the new text at once, then forwards
            // it to the caller.
            SupportingTextField(
                value = firstName.value,
                label = stringResource(2132017897),
                isError = fieldError.containsKey(FormField.FirstName),
                supportingText = if (fieldError[FormField.FirstName] != null) {
                    SupportingText(fieldError[FormField.FirstName]?.message ?: stringResource(2132017778), true)
                } else {
                    null
                },
                onValueChange = {
                    firstName.value = it
                    onFirstNameChanged(it)
                },
            )
            FooterSpacer()
            // Same error and update rules as the first-name field, keyed on FormField.LastName and
            // reported through onLastNameChanged.
            SupportingTextField(
                value = lastName.value,
                label = stringResource(2132017895),
                isError = fieldError.containsKey(FormField.LastName),
                supportingText = if (fieldError[FormField.LastName] != null) {
                    SupportingText(fieldError[FormField.LastName]?.message ?: stringResource(2132017778), true)
                } else {
                    null
                },
                onValueChange = {
                    lastName.value = it
                    onLastNameChanged(it)
                },
            )
            FooterSpacer()
            // Same rules again, keyed on FormField.Email and reported through onEmailChanged.
            SupportingTextField(
                value = email.value,
                label = stringResource(2132017898),
                isError = fieldError.containsKey(FormField.Email),
                supportingText = if (fieldError[FormField.Email] != null) {
                    SupportingText(fieldError[FormField.Email]?.message ?: stringResource(2132017778), true)
                } else {
                    null
                },
                onValueChange = {
                    email.value = it
                    onEmailChanged(it)
                },
            )
            FooterSpacer()
            // The shown number and country come from uiModel, so what this field displays depends
            // on the caller updating uiModel after onPhoneChanged. Its error text is built from
            // uiModel.phoneError by supportingTextOf. ImeAction.Done puts a done action on the
            // keyboard for this last text input.
            PhoneFormField(
                value = uiModel.phone,
                supportingText = supportingTextOf(uiModel.phoneError),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                onValueChange = {
                    phone.value = it
                    onPhoneChanged(it)
                },
                onCountryClick = { onCountryClick(it) },
                country = uiModel.countryCode,
            )
            FooterSpacer()
            // This row is the entry point to the password flow. A tap on it calls onPasswordClick.
            ProfileHeader(onEdit = onPasswordClick)
        }
        // isLoading is passed as the button's third argument.
        TextButton(
            stringResource(2132018631),
            Modifier.fillMaxWidth(),
            isLoading,
        ) {
            // The FormFields is built from the local copies, not from formInputUiModel. It
            // therefore holds the latest typed values, even ones the caller never stored.
            onValidateProfile(
                FormFields(
                    firstName = firstName.value,
                    lastName = lastName.value,
                    gender = gender.value,
                    email = email.value,
                )
            )
        }

        // The dialog is emitted on every recomposition while errorUiModel is non-null. It only
        // goes away once onAcknowledgeError leads the caller to pass null.
        if (errorUiModel != null) {
            showDialog(
                message = errorUiModel.message,
                dialogActionsLambda = DialogActions(
                    onConfirm = onAcknowledgeError
                )
            )
        }
    }
}

/**
 * Wires the screen's callbacks onto ProfileFormFields under different names. For example,
 * onFirstNameClick receives the new text on each change of the first-name field, not a click. The
 * Scaffold's padding values become the form's modifier, so the form starts below the top bar.
 */
@Composable
fun ProfileContent(
    uiModel: ProfileFormContent,
    formInputUiModel: FormFields,
    fieldError: Map<FormField, FieldError>,
    errorUiModel: GenericErrorUiModel?,
    isLoading: Boolean,
    onBackPress: () -> Unit,
    phoneValueChange: (String) -> Unit,
    onPickPhoneCountry: (String) -> Unit,
    onPasswordClick: () -> Unit,
    onValidateProfile: (FormFields) -> Unit,
    onFirstNameClick: (String) -> Unit,
    onLastNameClick: (String) -> Unit,
    onEmailClick: (String) -> Unit,
    onAcknowledgeError: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme background is read once and applied to the whole Scaffold through its modifier.
    val background = AppTheme.colors.background

    Scaffold(
        modifier = modifier.fillMaxSize().background(background),
        topBar = {
            IconButton(onClick = onBackPress) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    ) { paddingValues ->
        ProfileFormFields(
            uiModel = uiModel,
            formInputUiModel = formInputUiModel,
            fieldError = fieldError,
            errorUiModel = errorUiModel,
            isLoading = isLoading,
            onPhoneChanged = phoneValueChange,
            onCountryClick = onPickPhoneCountry,
            onPasswordClick = onPasswordClick,
            onValidateProfile = onValidateProfile,
            onLastNameChanged = onLastNameClick,
            onFirstNameChanged = onFirstNameClick,
            onEmailChanged = onEmailClick,
            onAcknowledgeError = onAcknowledgeError,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

/**
 * A full-width row, 30 dp high, where a tap anywhere calls onEdit. It shows one label on the left
 * and, on the right, a second label followed by a 12 dp icon tinted with iconTint.
 */
@Composable
fun ProfileHeader(
    onEdit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(30.dp)
            .clickable(onClick = { onEdit() }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BodyText(
            text = stringResource(2132018601),
            color = AppTheme.colors.textPrimary,
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            BodyText(
                text = stringResource(2132017520),
                color = AppTheme.colors.textPrimary,
            )
            FooterSpacer()
            Icon(
                painter = painterResource(2131232266),
                contentDescription = null,
                tint = AppTheme.colors.iconTint,
                modifier = Modifier.size(12.dp),
            )
        }
    }
}
