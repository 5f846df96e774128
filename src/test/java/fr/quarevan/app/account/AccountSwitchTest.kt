package fr.quarevan.app.account

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.composeNodes
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.profile.GpProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountSwitchTest {

    @Test
    fun anAccountAddedFromTheSwitcherIsStoredAndTheFirstOneIsSwitchedBackTo() {
        val backend = BackendState().apply {
            accounts += BackendState.Account(
                nextId("A"), "K2", "claire.martin@example.com", "Taxi#Paris2026", "Mme", "Claire", "Martin",
                "+33698765432", "N", BackendState.TERMS_VERSION, null,
            ).apply { termsAcceptedAt = now() }
        }
        AppLaunch.launchSignedIn(backendState = backend) { app ->
            fun text(id: Int) = app.activity.getString(id)
            fun openSwitcher(vararg names: String) {
                // The home header (the account's label and ride count) opens the switcher.
                composeNodes(app.activity.findViewById<View>(R.id.header)!!).first { it.config.contains(SemanticsActions.OnClick) }
                    .config[SemanticsActions.OnClick].action!!.invoke()
                ShadowLooper.idleMainLooper()
                app.waitUntil("the switcher's accounts") { shownTexts().containsAll(names.toList()) }
            }
            assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
            app.waitUntil("the signed-in menu") { text(R.string.menu_profile) in shownTexts() }

            openSwitcher("Jean Dupont")
            tap(text(R.string.profile_account_manage)) // add an account
            app.waitUntil("the sign-in") { text(R.string.login_title) in shownTexts() }
            tap(text(R.string.login_title)) // the pre-login screen's button
            assertEquals(LoginFragment::class.java, app.screen?.javaClass)
            tapOver(text(R.string.search_text_field_hint))
            typeInto(text(R.string.search_text_field_hint), "claire.martin@example.com")
            typeInto(text(R.string.default_text_field_access_token_hint), "Taxi#Paris2026")
            tap(text(R.string.credential_link))
            app.waitUntil("home, signed in as Claire") { app.screen is HomeFragment && text(R.string.menu_profile) in shownTexts() }

            openSwitcher("Jean Dupont", "Claire Martin")
            tap("Jean Dupont")
            app.waitUntil("the switcher closed") { "Claire Martin" !in shownTexts() }
            tap(text(R.string.menu_profile))
            assertEquals(GpProfileFragment::class.java, app.screen?.javaClass)
            app.waitUntil("the profile") { text(R.string.profile_save) in shownTexts() }
            val fields = windows().flatMap(::composeNodes).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
            assertTrue("profile fields: $fields", "Jean" in fields && "Dupont" in fields)
        }
    }
}
