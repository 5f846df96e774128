/*
 * Adds an option to a booked ride from its edit screen. It opens the options picker from the
 * options card, selects "Animal accepté", validates, closes the picker and sends the edit. The
 * backend's booking must then carry the option value checked at the end.
 */
package fr.quarevan.app.ordering

import androidx.fragment.app.DialogFragment
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A booking's option, changed from the start: the edit screen's options card, its picker, the edit sent to the server. */
@RunWith(RobolectricTestRunner::class)
class BookingEditOptionTest {

    @Test
    fun `the option picked on the edit goes with the sent edit`() {
        val (state, booking) = bookedRideForTomorrow()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun text(id: Int) = app.activity.getString(id)
            app.openBookingEdit()

            // The options card is found by its title text.
            tap(text(R.string.title_options))
            app.waitUntil("the options picker") { "Animal accepté" in shownTexts() }
            tap("Animal accepté")
            tap(text(R.string.validate))
            // The picker stays open once its answer is given: the user closes it.
            val picker = (app.screen as BookingEditionFragment).childFragmentManager.findFragmentByTag("pick-options") as DialogFragment
            // The cast fails unless the edit screen's child fragment manager holds a
            // DialogFragment tagged "pick-options".
            picker.requireDialog().onBackPressed()
            // The option's label no longer showing is what marks the picker as closed.
            app.waitUntil("the edit screen again") { app.screen is BookingEditionFragment && "Animal accepté" !in shownTexts() }

            tap(text(R.string.booking_edit_action).let { action -> shownTexts().last { it == action } })
            app.waitUntil("the bookings again") { app.screen is BookingsFragment }
            // The value is compared exactly as the backend booking stores it after the edit.
            assertEquals("AN", booking.option)
        }
    }
}
