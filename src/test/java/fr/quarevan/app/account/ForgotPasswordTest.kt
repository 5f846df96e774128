/*
 * Checks the login form's forgotten-password flow: an incomplete address is refused in an alert,
 * then the demo login gets one message on the backend. dialogMessage reads the latest dialog's
 * message view only while that dialog is showing, so a dismissed alert gives null.
 */
package fr.quarevan.app.account

import android.widget.TextView
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    /** The message of the last alert dialog shown, once it shows. */
    private fun dialogMessage(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun theLoginFormsForgottenPasswordMailsTheAccount() = AppLaunch.launch { app ->
        fun text(id: Int) = app.activity.getString(id)
        app.openLoginForm()
        // An address with nothing after the @, typed before the dialog opens; the dialog's first
        // OK then brings the invalid-address alert.
        typeInto(text(R.string.search_text_field_hint), "jean.dupont@")
        tap(text(R.string.login_forgot_password))
        app.waitUntil("the forgotten-password dialog") { text(R.string.forgot_password_my_password_title) in shownTexts() }
        tap(text(R.string.global_ok))
        app.waitUntil("the invalid address") { dialogMessage() == text(R.string.validator_email_address_invalid_text) }
        // The alert is dismissed before the dialog's email field is typed into.
        ShadowDialog.getLatestDialog().dismiss()
        typeInto(text(R.string.email), BackendState.DEMO_LOGIN)
        tap(text(R.string.global_ok))
        app.waitUntil("the mail sent") { dialogMessage() == text(R.string.forgot_password_email_sent) }
        // Exactly one message, so the refused attempt sent none.
        assertEquals(1, app.backend.state.account(BackendState.DEMO_LOGIN)?.messages?.size)
    }
}
