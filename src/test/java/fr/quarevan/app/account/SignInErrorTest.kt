/*
 * Signs in with the demo login and a wrong password, checks that the server's error text shows,
 * and checks that confirming it leaves the login screen in place.
 */
package fr.quarevan.app.account

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInErrorTest {

    @Test
    fun aWrongPasswordShowsTheServersError() = AppLaunch.launch { app ->
        fun text(id: Int) = app.activity.getString(id)
        app.openLoginForm()
        typeInto(text(R.string.search_text_field_hint), BackendState.DEMO_LOGIN)
        typeInto(text(R.string.default_text_field_access_token_hint), "not-the-password")
        tap(text(R.string.credential_link))
        app.waitUntil("the server's error") { "Identifiant ou mot de passe incorrect." in shownTexts() }
        // Confirming the error closes it but does not leave the login form.
        tap(text(R.string.button_confirm))
        assertEquals(LoginFragment::class.java, app.screen?.javaClass)
    }
}
