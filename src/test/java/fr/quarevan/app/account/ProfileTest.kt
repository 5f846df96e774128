/*
 * Opens the profile from the signed-in menu, changes the first name and saves it. It then checks
 * that home is back and that the backend holds the new first name.
 */
package fr.quarevan.app.account

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.profile.GpProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun theMenusProfileSavesAnEditedNameToTheServer() = AppLaunch.launchSignedIn { app ->
        fun text(id: Int) = app.activity.getString(id)
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        app.waitUntil("the signed-in menu") { text(R.string.menu_profile) in shownTexts() }
        tap(text(R.string.menu_profile))
        // The screen type is checked right after the tap, before any of its texts are waited on.
        assertEquals(GpProfileFragment::class.java, app.screen?.javaClass)
        // The save label showing is taken as the sign that the form is ready for typing.
        app.waitUntil("the profile's first name") { text(R.string.profile_save) in shownTexts() }
        typeInto(text(R.string.profile_first_name), "Jeanne")
        tap(text(R.string.profile_save))
        app.waitUntil("home, after saving") { app.screen is HomeFragment }
        // The backend account is read after home returns, so the save has finished by then.
        assertEquals("Jeanne", app.backend.state.account(BackendState.DEMO_LOGIN)?.firstName)
    }
}
