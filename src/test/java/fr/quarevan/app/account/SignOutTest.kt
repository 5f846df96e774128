/*
 * Starts signed in, scrolls the menu to its sign-out entry and taps it. It then waits for the
 * login title shown in the signed-out menu.
 */
package fr.quarevan.app.account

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
class SignOutTest {

    @Test
    fun theNextStartSignsInSilentlyAndTheMenuSignsOut() = AppLaunch.launchSignedIn { app ->
        fun text(id: Int) = app.activity.getString(id)
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        app.waitUntil("the signed-in menu") { text(R.string.menu_profile) in shownTexts() }
        app.scrollTo(text(R.string.menu_logout))
        tap(text(R.string.menu_logout))
        // The login title showing in the menu is taken as the signed-out state.
        app.waitUntil("the signed-out menu") { text(R.string.login_title) in shownTexts() }
    }
}
