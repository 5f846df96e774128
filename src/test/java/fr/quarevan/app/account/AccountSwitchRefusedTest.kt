/*
 * Checks that picking a stored account in the switcher after its password was changed on the
 * backend leaves the app on the account added second. The test signs in and adds a second account
 * through the switcher. It then edits the backend state directly, switches back and waits for the
 * server's error. Last, it reads the profile fields for the second account's name.
 */
package fr.quarevan.app.account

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
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountSwitchRefusedTest {

    @Test
    fun aStoredAccountTheServerNoLongerSignsInShowsItsErrorAndTheCurrentAccountStays() =
        AppLaunch.launchSignedIn(backendState = BackendState().withSecondAccount()) { app ->
            assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
            app.waitUntil("the signed-in menu") { app.activity.getString(R.string.menu_profile) in shownTexts() }
            app.openAccountSwitcher("Jean Dupont")
            app.addAccountFromSwitcher(SECOND_LOGIN, SECOND_PASSWORD)
            // The first account's password is changed elsewhere: its stored credentials no longer sign in.
            app.backend.state.account(BackendState.DEMO_LOGIN)!!.password = "Changed#Elsewhere1"

            // The switcher has to list both names now, which shows the account added above was
            // stored.
            app.openAccountSwitcher("Jean Dupont", "Claire Martin")
            tap("Jean Dupont")
            val error = "Identifiant ou mot de passe incorrect."
            // The error may sit in a window other than the activity's, so every window's texts are
            // searched.
            app.waitUntil("the server's error") { windows().any { error in app.visibleTexts(it) } }
            val fields = app.profileFields()
            assertTrue("profile fields: $fields", "Claire" in fields && "Martin" in fields)
        }
}
