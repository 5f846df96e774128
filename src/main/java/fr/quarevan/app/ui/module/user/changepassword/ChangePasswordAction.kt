/*
 * Sealed set of events that ChangePasswordViewModel.onAction dispatches on: two field edits,
 * submitting the form and dismissing a dialog.
 */
package fr.quarevan.app.ui.module.user.changepassword

sealed class ChangePasswordAction {
    data class OldPasswordChanged(val oldPassword: String) : ChangePasswordAction()
    data class NewPasswordChanged(val newPassword: String) : ChangePasswordAction()
    data object Submit : ChangePasswordAction()
    data object DismissError : ChangePasswordAction()
}
