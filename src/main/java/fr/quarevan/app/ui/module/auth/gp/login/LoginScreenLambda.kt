/*
 * Connects the fragment to the Compose login screen. Invoking the object collects the view model's
 * UI state and renders LoginContent. Its GpLoginActions either send LoginEvent actions straight to
 * the view model or wrap the fragment in callback objects.
 */
package fr.quarevan.app.ui.module.auth.gp.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.ui.constraints.LoginEventCallbackB
import app.ui.constraints.LoginEventCallbackE
import app.ui.constraints.LoginEventCallbackF
import app.ui.constraints.LoginEventCallbackG
import app.ui.constraints.LoginFragmentDispatcher
import app.ui.constraints.OnPasswordEntered
import app.ui.constraints.OnUserLoaded

class LoginScreenLambda(private val fragment: LoginFragment) {

    @Composable
    operator fun invoke() {
        // collectAsState observes the view model's state flow, so each new state recomposes
        // LoginContent with it.
        val uiState by fragment.viewModel.uiState.collectAsState()

        LoginContent(
            uiState = uiState,
            actions = GpLoginActions(
            onRetryMinimalDataSynchronization = remember(fragment) { OnUserLoaded(fragment) },
            onCancelMinimalDataSynchronization = remember(fragment) { LoginEventCallbackB(fragment) },
            onEmailChanged = remember(fragment) { { email: String -> fragment.viewModel.onAction(LoginEvent.EmailChanged(email)) } },
            onPasswordChanged = remember(fragment) { OnPasswordEntered(fragment) },
            onRegister = remember(fragment) { LoginEventCallbackE(fragment) },
            onLogin = remember(fragment) { LoginEventCallbackF(fragment) },
            onForgottenPassword = remember(fragment) { LoginEventCallbackG(fragment) },
            onDismissDialog = remember(fragment) { LoginFragmentDispatcher(fragment, 0) },
            onEditModeChanged = remember(fragment) { { mode: LoginDisplayMode.DisplayMode -> fragment.viewModel.onAction(LoginEvent.OnEditModeChanged(mode)) } },
         ))
    }

}
