/*
 * The dialog is either Loading, or Content holding the current email and an optional error text.
 */
package fr.quarevan.app.ui.module.user.forgotpassword

sealed class ForgotPasswordUiState {
    data object Loading : ForgotPasswordUiState()

    data class Content(
        val email: String,
        val emailErrorText: String?,
    ) : ForgotPasswordUiState()
}
