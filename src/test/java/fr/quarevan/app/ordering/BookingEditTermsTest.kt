package fr.quarevan.app.ordering

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.account.windows
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.composeNodes
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import fr.quarevan.app.ui.module.terms.termsofuse.TermsOfUseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The terms of use from a booking's edit, for a user who has not accepted the current ones: their
 * link opens them, an edit goes out without them while they are not ticked, and ticked they are
 * accepted with the edit.
 */
@RunWith(RobolectricTestRunner::class)
class BookingEditTermsTest {

    @Test
    fun `the edit's terms link opens the terms of use, and the edit accepts them only when ticked`() {
        val (state, booking) = bookedRideForTomorrow()
        val account = state.account(BackendState.DEMO_LOGIN)!!
        account.termsVersionAccepted = "2.0.0"
        AppLaunch.launchSignedIn(backendState = state) { app ->
            val link = app.activity.getString(R.string.payment_choice_fr)
            fun sendEdit() {
                val action = app.activity.getString(R.string.booking_edit_action)
                tap(shownTexts().last { it == action })
                app.waitUntil("the bookings again") { app.screen is BookingsFragment }
            }
            app.openBookingEdit()
            app.waitUntil("the terms link") { shownTexts().any { link in it } }
            tap(shownTexts().first { link in it })
            app.waitUntil("the terms of use") { app.screen is TermsOfUseFragment }
            app.activity.onBackPressedDispatcher.onBackPressed()

            // Not ticked: the edit reaches the server (the passenger's name is sent again), the terms stay unaccepted.
            app.waitUntil("the edit screen again") { app.screen is BookingEditionFragment && shownTexts().any { link in it } }
            booking.passengerName = ""
            sendEdit()
            assertEquals("Jean Dupont", booking.passengerName)
            assertEquals("2.0.0", account.termsVersionAccepted)

            // Ticked: the current terms go with the edit.
            app.editFromBookings()
            app.waitUntil("the terms line") { shownTexts().any { link in it } }
            val radio = windows().flatMap(::composeNodes).single { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }
            radio.config[SemanticsActions.OnClick].action!!.invoke()
            sendEdit()
            assertEquals(BackendState.TERMS_VERSION, account.termsVersionAccepted)
        }
    }
}
