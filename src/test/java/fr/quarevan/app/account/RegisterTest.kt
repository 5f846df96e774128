/*
 * Covers the register form up to its code confirmation. The first test checks the email validation
 * and the terms gating the button. It then confirms with the code from the message stored on the
 * backend and skips the card page to reach the signed-in home. The second test checks the resend
 * countdown, then a resend refused while the backend is in maintenance.
 */
package fr.quarevan.app.account

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import fr.quarevan.app.ui.module.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @Test
    fun theFormCreatesTheAccountAndItsCodeConfirmsAndSignsIn() = AppLaunch.launch { app ->
        val binding = app.openRegisterForm()
        binding.emailEditText.setText("jeanne.martin@")
        // Idling the main looper lets the text change reach the validator before the error is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals(app.activity.getString(R.string.validator_email_address_invalid_text), binding.email.error)
        binding.fillIn("jeanne.martin@example.com")
        assertNull(binding.email.error)
        assertFalse(binding.registerBtn.isEnabled) // the terms are not accepted yet
        binding.termsCdsCheckBox.isChecked = true
        assertTrue(binding.registerBtn.isEnabled)
        binding.registerBtn.performClick()
        app.waitUntil("the confirmation by code") { app.screen is ConfirmRegisterFragment }
        val account = app.backend.state.account("jeanne.martin@example.com")!!
        assertEquals("Martin", account.lastName)
        assertFalse(account.active) // until the code sent by text is given back
        val confirm = (app.screen as ConfirmRegisterFragment).binding
        // The code is the part of the stored message after its first colon and space; single fails
        // if the backend holds none or more than one message.
        confirm.pinInput.setText(account.messages.single().substringAfter(": "))
        confirm.submitButton.performClick()
        val skip = app.activity.getString(R.string.m2_general_skip) // the new account's card page
        app.waitUntil(skip) { skip in shownTexts() }
        tap(skip)
        app.waitUntil("home, signed in") { app.screen is HomeFragment && app.activity.getString(R.string.menu_profile) in shownTexts() }
        // The account read before the confirmation now reads active, as the backend changed that
        // same object.
        assertTrue(account.active)
    }

    /** A new code by text turns its button off for the countdown; once it is back, a resend that fails shows why. */
    @Test
    fun aResendWaitsOutItsCountdownAndAFailedOneIsShown() = AppLaunch.launch { app ->
        val confirm = app.registerUntilConfirmation("jeanne.martin@example.com")
        confirm.resendButton.performClick()
        // The button goes off during the countdown and comes back at its end; waiting for both
        // keeps the second click out of the countdown.
        app.waitUntil("the resend countdown") { !confirm.resendButton.isEnabled }
        app.waitUntil("the resend offered again") { confirm.resendButton.isEnabled }
        // With maintenance on, the backend refuses the next resend.
        app.backend.state.maintenance = true
        confirm.resendButton.performClick()
        // The last shown AlertDialog, skipping dialogs of other types.
        fun dialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()
        app.waitUntil("the failed resend shown") { dialog()?.isShowing == true }
        assertEquals("Service en maintenance.", dialog()!!.findViewById<TextView>(android.R.id.message)?.text?.toString())
    }
}
