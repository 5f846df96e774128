/*
 * Fills the login form with the demo credentials, submits it, and waits for home showing the
 * signed-in menu's profile entry.
 */
package fr.quarevan.app.account

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun theFormSignsInAndHomeShowsTheSignedInMenu() = AppLaunch.launch { app ->
        fun text(id: Int) = app.activity.getString(id)
        app.openLoginForm()
        typeInto(text(R.string.search_text_field_hint), BackendState.DEMO_LOGIN)
        typeInto(text(R.string.default_text_field_access_token_hint), BackendState.DEMO_PASSWORD)
        tap(text(R.string.credential_link))
        // Both conditions are needed, since home alone is also shown signed out.
        app.waitUntil("home, signed in") { app.screen is HomeFragment && text(R.string.menu_profile) in shownTexts() }
    }
}
