/*
 * Checks that an account added from the switcher is kept alongside the first one, and that
 * choosing the first one again signs it back in. After the switch, the test waits for home's
 * loading dialog to stop showing, then reads the profile fields for the first account's name.
 */
package fr.quarevan.app.account

import app.loading.LoadingDialog
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountSwitchTest {

    @Test
    fun anAccountAddedFromTheSwitcherIsStoredAndTheFirstOneIsSwitchedBackTo() =
        AppLaunch.launchSignedIn(backendState = BackendState().withSecondAccount()) { app ->
            assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
            app.waitUntil("the signed-in menu") { app.activity.getString(R.string.menu_profile) in shownTexts() }
            app.openAccountSwitcher("Jean Dupont")
            app.addAccountFromSwitcher(SECOND_LOGIN, SECOND_PASSWORD)

            // Both names listed here show that the added account was stored next to the first one.
            app.openAccountSwitcher("Jean Dupont", "Claire Martin")
            tap("Jean Dupont")
            // The switch signs the account in again; home shows its loading dialog until it is done.
            app.waitUntil("the switch") { (ShadowDialog.getLatestDialog() as? LoadingDialog)?.isShowing != true }
            val fields = app.profileFields()
            assertTrue("profile fields: $fields", "Jean" in fields && "Dupont" in fields)
        }
}
