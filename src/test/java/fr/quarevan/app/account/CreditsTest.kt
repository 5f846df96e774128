/*
 * Checks that the menu's credits entry, labelled with the app name and version, opens the credits
 * screen, and that the button there leads to the licences screen.
 */
package fr.quarevan.app.account

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.terms.credits.CreditsFragment
import fr.quarevan.app.ui.module.terms.licenses.LicensesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreditsTest {

    @Test
    fun theMenusCreditsShowTheVersionAndOpenTheLicences() = AppLaunch.launch { app ->
        fun text(id: Int) = app.activity.getString(id)
        // The screen it returns is not checked; the test only waits for the menu's credits text.
        app.screenAfterSplash()
        // The manifest's version, the one BuildInfoProvider names.
        val credits = "Taxi, version 10.7.0"
        app.waitUntil("the menu's credits") { credits in shownTexts() }
        tap(credits)
        // The wait needs both the fragment type and its title text before the button is tapped.
        app.waitUntil("the credits screen") { app.screen is CreditsFragment && text(R.string.settings_credits_title) in shownTexts() }
        // The credits' button (its label is the resource the screen names) opens the licences.
        tap(text(R.string.ride_details_addFavorites_button_cta))
        app.waitUntil("the licences") { text(R.string.licenses_content) in shownTexts() }
        assertEquals(LicensesFragment::class.java, app.screen?.javaClass)
    }
}
