/*
 * Groups the login screen's callbacks into one value so the UI takes a single object; the
 * synchronization retry callback is the only one that receives a User.
 */
package fr.quarevan.app.ui.module.auth.gp.login

import app.booking2.User

data class GpLoginActions(
    val onRetryMinimalDataSynchronization: (User) -> Unit,
    val onCancelMinimalDataSynchronization: () -> Unit,
    val onEmailChanged: (String) -> Unit,
    val onPasswordChanged: (String) -> Unit,
    val onRegister: () -> Unit,
    val onLogin: () -> Unit,
    val onForgottenPassword: () -> Unit,
    val onDismissDialog: () -> Unit,
    val onEditModeChanged: (LoginDisplayMode.DisplayMode) -> Unit,
)
