/*
 * Checks that the country picked after a phone number is typed decides how that number is stored.
 * The register form is filled and its number replaced. The country list is opened from the +33
 * prefix and Belgium is picked. The form is then submitted and the backend account read.
 */
package fr.quarevan.app.account

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterCountryTest {

    /** A number typed under France, then Belgium picked from the country list: the account is created with the Belgian number. */
    @Test(timeout = 300_000)
    fun thePhoneIsReadInTheCountryPickedAfterIt() = AppLaunch.launch { app ->
        val binding = app.openRegisterForm()
        binding.fillIn("jeanne.martin@example.com")
        // The field is found by the number the form holds after fillIn, and that number is
        // replaced.
        typeInto("06 12 34 56 78", "04 70 12 34 56")
        tap("+33")
        app.waitUntil("the country list") { app.activity.getString(R.string.custom_tab_header) in shownTexts() }
        app.scrollTo("Belgium")
        tap("Belgium")
        // The form screen must be back and show +32 before its binding is read.
        app.waitUntil("the form, with the picked country") { app.screen is RegisterFormFragment && "+32" in shownTexts() }
        val form = (app.screen as RegisterFormFragment).binding
        form.termsCdsCheckBox.isChecked = true
        form.registerBtn.performClick()
        app.waitUntil("the confirmation by code") { app.screen is ConfirmRegisterFragment }
        // 04 70 12 34 56 under +32 becomes +32470123456, with the leading 0 dropped.
        assertEquals("+32470123456", app.backend.state.account("jeanne.martin@example.com")!!.telephone)
    }
}
