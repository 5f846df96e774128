/*
 * Draws the change-password bottom sheet as stateless composables that take a
 * ChangePasswordViewState and callbacks. ChangePasswordScreen shows a loading spinner or the form.
 * The form places an optional result dialog, then the two password fields and the submit button.
 * The fields keep no local text state: each keystroke goes to a callback, so the text shown is
 * whatever the next state holds.
 */
package fr.quarevan.app.ui.module.user.changepassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordViewState.Content
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordViewState.Loading
import ui.components.BottomSheetTemplate
import ui.components.TextButton
import app.ui.textinput.DialogActions
import app.ui.textinput.showDialog as ShowDialog
import app.compose.loading.LoadingScreen
import app.ui.spacing.FooterSpacer
import textfields.PasswordCriteria
import textfields.ShowTextField
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors
import ui.theme.AppTheme2.IconLocal as LocalAppDimensions

@Composable
fun ChangePasswordScreen(
    uiState: ChangePasswordViewState,
    onOldPasswordChange: (String) -> Unit,
    onNewPasswordChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onConfirmSuccess: () -> Unit,
    onDismissError: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    modifier: Modifier = Modifier
) {
    BottomSheetTemplate(
        title = stringResource(id = R.string.change_password_title),
        modifier = modifier,
        onDismiss = onDismissBottomSheet,
        content = {
            when (uiState) {
                is Loading -> Box(
                    modifier = modifier.fillMaxWidth().wrapContentSize(Alignment.Center)
                ) { LoadingScreen(modifier = Modifier.align(Alignment.Center)) }
                is Content -> ChangePasswordSheetContent(
                    uiState = uiState,
                    onOldPasswordChange = onOldPasswordChange,
                    onNewPasswordChange = onNewPasswordChange,
                    onSubmit = onSubmit,
                    onConfirmSuccess = onConfirmSuccess,
                    onDismissError = onDismissError
                )
            }
        }
    )
}

@Composable
fun ChangePasswordSheetContent(
    uiState: Content,
    onOldPasswordChange: (String) -> Unit,
    onNewPasswordChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onConfirmSuccess: () -> Unit,
    onDismissError: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.background, RectangleShape)
            .padding(horizontal = LocalAppDimensions.current.screenHorizontalPadding)
            .padding(bottom = LocalAppDimensions.current.screenBottomPadding)
    ) {
        // A non-null dialog means a submit result is pending. The dialog is composed together with
        // the form, so the form stays in the tree.
        uiState.dialog?.let { dialog ->
            ErrorMessage(dialog = dialog, onConfirm = onDismissError, onDismiss = onConfirmSuccess)
        }
        PasswordFormFields(
            uiState = uiState,
            onOldPasswordChange = onOldPasswordChange,
            onNewPasswordChange = onNewPasswordChange,
            onSubmit = onSubmit
        )
    }
}

@Composable
fun ErrorMessage(
    dialog: Content.Dialog,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // An error closes through onConfirm, a success through onDismiss
    val onClick = when (dialog) {
        is Content.Dialog.Error -> onConfirm
        is Content.Dialog.Success -> onDismiss
    }
    // Both dialog actions use the same handler. Confirming or dismissing an error therefore always
    // clears the error, and either action on a success always confirms it.
    ShowDialog(
        description = dialog.message,
        modifier = modifier,
        actions = DialogActions(
            onConfirm = onClick,
            onDismiss = onClick
        )
    )
}

@Composable
fun PasswordFormFields(
    uiState: Content,
    onOldPasswordChange: (String) -> Unit,
    onNewPasswordChange: (String) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // ImeAction.Next lets the keyboard move focus from the old password field to the new one.
        ShowTextField(
            label = stringResource(id = R.string.old_password_label),
            value = uiState.oldPassword,
            onValueChange = onOldPasswordChange,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            )
        )
        FooterSpacer()
        ShowTextField(
            label = stringResource(id = R.string.new_password_label),
            value = uiState.newPassword,
            onValueChange = onNewPasswordChange,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            supportingText = {
                PasswordCriteria(uiState.newPasswordHelper.criteria, uiState.newPasswordHelper.status)
            }
        )
        FooterSpacer()
        // canSubmit decides whether the button is present at all. isSubmitEnabled decides whether
        // it responds, so the button can show but be disabled.
        if (uiState.canSubmit) {
            SubmitButton(uiState = uiState, onConfirm = onSubmit)
        }
    }
}

@Composable
fun SubmitButton(
    uiState: Content,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    TextButton(
        text = stringResource(id = uiState.submitTextRes),
        modifier = modifier.fillMaxWidth(),
        enabled = uiState.isSubmitEnabled,
        onClick = onConfirm
    )
}
