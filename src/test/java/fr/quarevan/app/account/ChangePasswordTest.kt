/*
 * Drives the profile's change-password sheet from start to end. A weak new password keeps the
 * submit button away, and a wrong current password is refused by the server. The demo password as
 * the current one then stores the new password on the backend. Each step waits on texts shown on
 * screen, so the order of typing and waiting matters.
 */
package fr.quarevan.app.account

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @Test
    fun theProfilesPasswordRowChangesThePasswordOnceItIsStrongAndTheCurrentOneRight() = AppLaunch.launchSignedIn { app ->
        fun text(id: Int) = app.activity.getString(id)
        // The sheet's title and its submit button read alike: the button makes it two.
        fun submitShows() = shownTexts().count { it == text(R.string.change_password_submit) } == 2
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        app.waitUntil("the signed-in menu") { text(R.string.menu_profile) in shownTexts() }
        tap(text(R.string.menu_profile))
        app.waitUntil("the profile's password row") { text(R.string.profile_password) in shownTexts() }
        tap(text(R.string.profile_password))
        app.waitUntil("the change-password sheet") { text(R.string.old_password_label) in shownTexts() }
        // The first submit, made with this current password, is expected to bring the generic
        // error below.
        typeInto(text(R.string.old_password_label), "Mauvais-123")
        // Ten characters long, so the special-character rule shows as met while the length rule
        // shows as failed.
        typeInto(text(R.string.new_password_label), "Nouveau-12")
        app.waitUntil("the rules checked") { "✓ " + text(R.string.password_checker_at_least_one_special_character) in shownTexts() }
        // Both checks at once: the length rule reads as failed, and the submit text appears only
        // once, as the sheet's title.
        assertEquals(listOf(true, false), listOf("✗ " + text(R.string.password_checker_longer_than_12) in shownTexts(), submitShows()))
        // Twelve characters, which this test expects to be enough for the submit button to appear.
        typeInto(text(R.string.new_password_label), "Nouveau-1234")
        app.waitUntil("the submit button") { submitShows() }
        tap(text(R.string.change_password_submit))
        // The server refuses a wrong current password; the sheet shows it as an error (the generic text).
        app.waitUntil("the refusal") { text(R.string.error_generic_message) in shownTexts() }
        // Only the current password is typed again; the new one keeps its earlier value.
        typeInto(text(R.string.old_password_label), BackendState.DEMO_PASSWORD)
        app.waitUntil("the submit button again") { submitShows() }
        tap(text(R.string.change_password_submit))
        app.waitUntil("the change confirmed") { text(R.string.change_password_success) in shownTexts() }
        assertEquals("Nouveau-1234", app.backend.state.account(BackendState.DEMO_LOGIN)?.password)
    }
}
