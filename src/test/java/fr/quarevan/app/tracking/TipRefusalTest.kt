/*
 * Drives a new account from the register form to home: the form is filled and sent, the code step
 * is passed with the code the backend state recorded for that account, a card is added through the
 * server page helper, and the tip is refused. The backend account object is read directly, so the
 * test can compare its tip and active flag with what the app did.
 */
package fr.quarevan.app.tracking

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.fillIn
import fr.quarevan.app.account.openRegisterForm
import fr.quarevan.app.account.addCardOnServerPage
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.tip.TipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new account, once confirmed, adds its card on the server's card page; the tip screen then opens
 * in its first-setup mode, and "No, thanks" leaves the tip unset and goes home.
 */
@RunWith(RobolectricTestRunner::class)
class TipRefusalTest {

    @Test(timeout = 300_000)
    fun `a new account refuses the tip after adding its card`() = AppLaunch.launch { app ->
        val form = app.openRegisterForm()
        form.fillIn("paul.durand@example.com")
        // Ticked before the click, so the form is sent with the terms accepted.
        form.termsCdsCheckBox.isChecked = true
        form.registerBtn.performClick()
        app.waitUntil("the confirmation by code") { app.screen is ConfirmRegisterFragment }
        // Read only once the code screen shows, by which point registration has reached the
        // backend; the !! fails the test if no such account exists.
        val account = app.backend.state.account("paul.durand@example.com")!!
        val confirm = (app.screen as ConfirmRegisterFragment).binding
        // The code is the part after ": " in the account's only message; single() fails the test
        // if there are none or several.
        confirm.pinInput.setText(account.messages.single().substringAfter(": "))
        confirm.submitButton.performClick()
        app.addCardOnServerPage()
        val refuse = app.activity.getString(R.string.tip_no_thanks_button)
        app.waitUntil("the first-setup tip screen") { app.screen is TipFragment && refuse in shownTexts() }
        // Kept from before the tap, so the check below shows that refusing changed nothing,
        // whatever the default tip is.
        val tipBefore = account.tipAmount
        tap(refuse)
        app.waitUntil("home, signed in") { app.screen is HomeFragment && app.activity.getString(R.string.menu_profile) in shownTexts() }
        assertEquals(tipBefore, account.tipAmount)
        assertTrue(account.active)
    }
}
