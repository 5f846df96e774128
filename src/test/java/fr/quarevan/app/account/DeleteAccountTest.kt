/*
 * Walks the signed-in menu to the personal data screen, asks for deletion and confirms it, then
 * checks that the backend no longer has the demo account. After the last confirmation, it waits
 * for the navigation activity to be started again.
 */
package fr.quarevan.app.account

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.NavigationActivity
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.personaldata.PersonalDataFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    @Test
    fun theMenusPersonalDataDeletesTheAccountAndRestartsSignedOut() = AppLaunch.launchSignedIn { app ->
        fun text(id: Int) = app.activity.getString(id)
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        app.waitUntil("the signed-in menu") { text(R.string.menu_profile) in shownTexts() }
        // The entry is scrolled to before the tap, as it may sit below the visible part of the
        // menu.
        app.scrollTo(text(R.string.webview_personal_data))
        tap(text(R.string.webview_personal_data))
        app.waitUntil("the personal data screen") { app.screen is PersonalDataFragment && text(R.string.personal_data_activity_description) in shownTexts() }
        // This button, as the wait after it shows, opens the deletion disclaimer.
        tap(text(R.string.personal_data_activity_cancel_delete_account_button))
        app.waitUntil("the deletion's disclaimer") { text(R.string.personal_data_delete_account_disclaimer_title) in shownTexts() }
        tap(text(R.string.action_confirm))
        app.waitUntil("the deletion done") { text(R.string.personal_data_delete_account_confirmation_title) in shownTexts() }
        // The account is already gone from the backend before the final confirmation is tapped.
        assertEquals(null, app.backend.state.account(BackendState.DEMO_LOGIN))
        tap(text(R.string.action_confirm))
        // Each call takes the next started intent from the shadow application, so the sequence
        // ends at the first null; intents read once are not seen again.
        fun started() = generateSequence { shadowOf(app.activity.application).nextStartedActivity }
        // The wait builds a fresh sequence on each check, so it catches a restart recorded after
        // an earlier check.
        app.waitUntil("the app started again") { started().any { it.component?.className == NavigationActivity::class.java.name } }
    }
}
