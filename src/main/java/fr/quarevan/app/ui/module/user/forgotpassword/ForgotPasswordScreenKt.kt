/*
 * Composes the forgot-password dialog body as a titled alert whose OK and cancel actions map to
 * validate and close. Its content switches on the ui state between a fixed-height loader and the
 * email form. The form stacks a title above an email field whose error text also comes from the
 * state. The screen keeps no state of its own, so each keystroke goes out through onEmailChanged
 * and only shows up again through content.email.
 */
package fr.quarevan.app.ui.module.user.forgotpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.textfield.SupportingText
import app.textfield.SupportingTextField
import app.ui.text2.StyledText
import fr.quarevan.app.R
import ui.components.LoadingIndicator as Loader
import ui.theme.AppTheme2.ScaleLocal as LocalColorScheme

@Composable
private fun ForgotPasswordForm(
    content: ForgotPasswordUiState.Content,
    onEmailChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    ForgotPasswordScaffold(
        header = { ScreenTitle() },
        content = { EmailField(content = content, onEmailChanged = onEmailChanged) },
        modifier = modifier,
    )
}

@Composable
private fun ForgotPasswordScaffold(
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            header()
        }
        content()
    }
}

@Composable
private fun EmailField(
    content: ForgotPasswordUiState.Content,
    onEmailChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    SupportingTextField(
        value = content.email,
        onValueChange = onEmailChanged,
        modifier = modifier,
        label = stringResource(id = R.string.email),
        supportingText = content.emailErrorText?.let { SupportingText(it, isError = true) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
    )
}

@Composable
fun ForgotPasswordScreen(
    uiState: ForgotPasswordUiState,
    onClose: () -> Unit,
    onEmailChanged: (String) -> Unit,
    onValidate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    app.ui.textinput.showAlertDialog(
        modifier = modifier,
        onCancel = onClose,
        onOk = onValidate,
        title = stringResource(R.string.forgot_password_my_password_title),
        message = (uiState as? ForgotPasswordUiState.Content)?.let { stringResource(R.string.forgot_password_my_password_warning) },
    ) {
        when (uiState) {
            is ForgotPasswordUiState.Loading -> LoadingIndicator()
            is ForgotPasswordUiState.Content -> ForgotPasswordForm(
                content = uiState,
                onEmailChanged = onEmailChanged,
            )
        }
    }
}

@Composable
private fun LoadingIndicator(modifier: Modifier = Modifier) {
    // A full-width, 150 dp tall loader keeps the dialog body visible while no form is shown.
    Loader(
        modifier = modifier
            .fillMaxWidth()
            .height(150.dp),
    )
}

@Composable
private fun ScreenTitle(modifier: Modifier = Modifier) {
    StyledText(
        text = stringResource(id = R.string.forgot_password_title),
        modifier = modifier,
        color = LocalColorScheme.current.outline,
    )
}
