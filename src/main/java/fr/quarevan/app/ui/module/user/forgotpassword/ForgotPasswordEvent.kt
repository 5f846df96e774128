/*
 * Lists the user actions sent to the view model: an email edit carrying the new text, submit, and
 * close.
 */
package fr.quarevan.app.ui.module.user.forgotpassword

sealed class ForgotPasswordEvent {
    data class OnEmailContentChanged(
        val input: String,
    ) : ForgotPasswordEvent()

    data object OnSubmit : ForgotPasswordEvent()
    data object Close : ForgotPasswordEvent()
}
