package fr.quarevan.app.ordering

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.terms.termsofuse.TermsOfUseFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The terms of use from a booking's edit: shown to a user who has not accepted the current ones, their link opens them. */
@RunWith(RobolectricTestRunner::class)
class BookingEditTermsTest {

    @Test
    fun `the edit's terms link opens the terms of use`() {
        val (state, _) = bookedRideForTomorrow()
        state.account(BackendState.DEMO_LOGIN)!!.termsVersionAccepted = "3.0.0"
        AppLaunch.launchSignedIn(backendState = state) { app ->
            app.openBookingEdit()
            val link = app.activity.getString(R.string.payment_choice_fr)
            app.waitUntil("the terms link") { shownTexts().any { link in it } }
            tap(shownTexts().first { link in it })
            app.waitUntil("the terms of use") { app.screen is TermsOfUseFragment }
        }
    }
}
