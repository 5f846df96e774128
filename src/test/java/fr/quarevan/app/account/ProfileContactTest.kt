/*
 * Edits the profile's email and phone. An incomplete email shows as invalid, and saving then
 * leaves the backend login unchanged. A full email and a new number are then saved. Fields are
 * found by the text they hold, so each typeInto names the value the field holds at that moment.
 */
package fr.quarevan.app.account

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileContactTest {

    @Test
    fun theProfileRefusesAnInvalidEmailThenSavesANewEmailAndPhoneToTheServer() = AppLaunch.launchSignedIn { app ->
        fun text(id: Int) = app.activity.getString(id)
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        app.waitUntil("the signed-in menu") { text(R.string.menu_profile) in shownTexts() }
        // The field texts are read once here and used below to find the phone field.
        val fields = app.profileFields()
        val email = BackendState.DEMO_LOGIN
        typeInto(email, "jeanne.martin@")
        app.waitUntil("the invalid email shown") { text(R.string.validator_email_address_invalid_text) in shownTexts() }
        tap(text(R.string.profile_save))
        // Waiting for the save label again lets the refused save settle before the backend is
        // checked.
        app.waitUntil("the save button again") { text(R.string.profile_save) in shownTexts() }
        assertEquals(email, app.backend.state.account(BackendState.DEMO_LOGIN)?.login)

        typeInto("jeanne.martin@", "jeanne.martin@example.com")
        app.waitUntil("the email accepted") { text(R.string.validator_email_address_invalid_text) !in shownTexts() }
        // The phone field is the one whose digits end in 12345678, whatever its spacing or prefix.
        typeInto(fields.first { it.filter(Char::isDigit).endsWith("12345678") }, "06 11 22 33 44")
        tap(text(R.string.profile_save))
        app.waitUntil("home, after saving") { app.screen is HomeFragment }
        // Saving the new email moves the account, so the old login is gone from the backend.
        assertNull(app.backend.state.account(BackendState.DEMO_LOGIN))
        // Digits only: the typed 06 11 22 33 44 is stored as 33611223344, with the leading 0
        // replaced by 33.
        assertEquals("33611223344", app.backend.state.account("jeanne.martin@example.com")?.telephone?.filter(Char::isDigit))
    }
}
