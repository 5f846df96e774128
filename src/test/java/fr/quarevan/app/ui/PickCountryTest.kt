/*
 * Opens the profile from the signed-in menu and taps the phone country code to open the country
 * list. It picks Belgium there, then checks that the profile shows the new code in place of the
 * old one.
 */
package fr.quarevan.app.ui

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.scrollTo
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.profile.GpProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickCountryTest {

    @Test
    fun theProfilesPhoneCountryIsPickedFromTheCountryList() = AppLaunch.launchSignedIn { app ->
        fun text(id: Int) = app.activity.getString(id)
        app.screenAfterSplash()
        app.waitUntil("the signed-in menu") { text(R.string.menu_profile) in shownTexts() }
        tap(text(R.string.menu_profile))
        app.waitUntil("the profile's phone country") { "+33" in shownTexts() }
        tap("+33")
        app.waitUntil("the country list") { text(R.string.custom_tab_header) in shownTexts() }
        // Scrolled into view first, since the tap looks for the text among what is shown.
        app.scrollTo("Belgium")
        tap("Belgium")
        app.waitUntil("the profile, with the picked country") { app.screen is GpProfileFragment && "+32" in shownTexts() }
        // The old code must be gone, so the pick replaced the country rather than adding one.
        assertEquals(false, "+33" in shownTexts())
    }
}
