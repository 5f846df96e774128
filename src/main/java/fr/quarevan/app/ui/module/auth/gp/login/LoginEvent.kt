/*
 * Models each action on the login screen as one closed set of event types, so a handler can match
 * them exhaustively; actions that need data carry it as fields, and the others are singletons.
 */
package fr.quarevan.app.ui.module.auth.gp.login

import androidx.credentials.PasswordCredential
import fr.quarevan.app.ui.module.auth.gp.login.LoginDisplayMode.DisplayMode
import app.booking2.User

/**
 * User actions on the login screen
 */
sealed class LoginEvent {
    data class EmailChanged(val email: String) : LoginEvent()
    data class PasswordChanged(val password: String) : LoginEvent()
    data class OnEditModeChanged(val loginDisplayMode: DisplayMode) : LoginEvent()
    /**
     * Carries the picked saved credential, which holds both its id and password.
     */
    data class SelectAutoFillCredential(val credential: PasswordCredential) : LoginEvent()
    data class OnRetryMinimalDataSynchronization(val user: User) : LoginEvent()
    data object OnCancelMinimalDataSynchronization : LoginEvent()
    data object ForgotPassword : LoginEvent()
    data object Login : LoginEvent()
    data object Register : LoginEvent()
    data object OnBackPressed : LoginEvent()
    data object OnDismissErrorDialog : LoginEvent()
    data object SavedCredential : LoginEvent()
}
