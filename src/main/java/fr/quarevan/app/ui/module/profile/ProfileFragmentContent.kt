/*
 * Connects the profile fragment's view model to the profile form, which holds no state of its own.
 * It reads the current values of the state holders and finds the hosting fragment through the
 * ComposeView to reach its view model. Each form callback becomes a ProfileEvent passed to
 * onAction, and each field edit is sent as OnExitField tagged with its field kind.
 */
package fr.quarevan.app.ui.module.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.findFragment
import app.errors2.GenericErrorUiModel
import app.ui2.FieldValidator.FieldKind
import fr.quarevan.app.ui.module.profile.ProfileFormContent.FormFields

/**
 * The profile screen of the [GpProfileFragment] that [composeView] shows, from its view model's
 * states; [content] is the form as it was loaded. Nothing is drawn until the phone field is known.
 */
@Composable
fun ProfileContent(
    formState: State<ProfileFormContent?>,
    submitState: State<Boolean?>,
    content: FormFields,
    composeView: ComposeView,
    uiState: State<ProfileUiState>,
    dialogState: State<GenericErrorUiModel?>,
) {
    // Reading the state here subscribes this composable to it, so a later non-null form recomposes
    // it even after this early return.
    val form = formState.value ?: return
    // This lookup runs on every recomposition, and findFragment throws if the view is not hosted
    // inside a fragment.
    val viewModel = composeView.findFragment<GpProfileFragment>().viewModel
    // A null submit state counts as not loading, because only an exact true shows the progress.
    ProfileContent(
        uiModel = form,
        formInputUiModel = content,
        fieldError = uiState.value.fieldErrors,
        errorUiModel = dialogState.value,
        isLoading = submitState.value == true,
        onBackPress = { viewModel.onAction(ProfileEvent.Dismissed) },
        phoneValueChange = { viewModel.onAction(ProfileEvent.OnExitField(it, FieldKind.PhoneFieldKind.GpPhone)) },
        onPickPhoneCountry = { viewModel.onAction(ProfileEvent.SelectPhoneCountry(it)) },
        onPasswordClick = { viewModel.onAction(ProfileEvent.ChangePassword) },
        onValidateProfile = { viewModel.onAction(ProfileEvent.SubmitForm(it)) },
        onFirstNameClick = { viewModel.onAction(ProfileEvent.OnExitField(it, FieldKind.TextFieldKind.FirstName)) },
        onLastNameClick = { viewModel.onAction(ProfileEvent.OnExitField(it, FieldKind.TextFieldKind.LastName)) },
        onEmailClick = { viewModel.onAction(ProfileEvent.OnExitField(it, FieldKind.TextFieldKind.Email)) },
        onAcknowledgeError = { viewModel.onAction(ProfileEvent.AcknowledgeSubmitError) },
    )
}
