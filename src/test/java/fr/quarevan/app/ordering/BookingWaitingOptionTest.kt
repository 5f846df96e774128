/*
 * Changes the waiting option of a ride picked up at a station. The booking's pick-up is set to a
 * backend POI with option "D1", and the edit is opened. Tapping the shown option opens the
 * waiting-option sheet, where the station description and the estimate are checked. The test picks
 * "Attente 45 min", validates, and submits the edit. The backend booking must end with "D2".
 */
package fr.quarevan.app.ordering

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A ride picked up at a station: its waiting option changed on the booking edit, through the waiting-option sheet, and saved. */
@RunWith(RobolectricTestRunner::class)
class BookingWaitingOptionTest {

    @Test
    fun `the waiting option chosen in the sheet shows on the edit and is saved`() {
        val (state, booking) = bookedRideForTomorrow()
        // Gare de Lyon, one of the backend's POIs, booked with its shorter waiting option.
        booking.pickup = state.places.getValue("POI-1")
        booking.waitingOption = "D1"
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun text(id: Int) = app.activity.getString(id)
            app.openBookingEdit()

            // "Attente 15 min" is the label the edit shows for the booked "D1".
            app.waitUntil("the booked waiting option on the edit") { "Attente 15 min" in shownTexts() }
            tap("Attente 15 min")
            app.waitUntil("the sheet's waiting options") {
                // The sheet is looked up among the nav host's child fragments, and its longer
                // option must be drawn before it can be tapped.
                app.navHost.childFragmentManager.fragments.any { it is SelectOrderBriroTecDialogFragment } && "Attente 45 min" in shownTexts()
            }
            assertEquals(true, text(R.string.select_order_waiting_option_description_station) in shownTexts())
            assertEquals(true, "About 15" in shownTexts())
            tap("Attente 45 min")
            tap(text(R.string.validate))
            // The old label must also be gone, so a stale screen still showing both labels does
            // not pass.
            app.waitUntil("the edit with the chosen waiting option") {
                app.screen is BookingEditionFragment && "Attente 45 min" in shownTexts() && "Attente 15 min" !in shownTexts()
            }
            tap(text(R.string.booking_edit_action).let { action -> shownTexts().last { it == action } })
            app.waitUntil("the bookings again") { app.screen is BookingsFragment }
            // The 45-minute choice is stored on the booking as "D2".
            assertEquals("D2", booking.waitingOption)

        }
    }
}
