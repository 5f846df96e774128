/*
 * Replaces a booking's passenger name and phone through the edit's passenger sheet, sends the
 * edit, and checks both values on the backend's booking.
 */
package fr.quarevan.app.ordering

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.typeInto
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A booking's passenger, edited from the start: the edit screen's passenger row, its sheet, the edit sent to the server. */
@RunWith(RobolectricTestRunner::class)
class BookingPassengerTest {

    @Test
    fun `a new passenger name and phone reach the server`() {
        val (state, booking) = bookedRideForTomorrow()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun text(id: Int) = app.activity.getString(id)
            app.openBookingEdit()
            app.openPassengerSheet()

            typeInto(text(R.string.textfield_passenger_name_label_shrink), "Marie Curie")
            // Typed in national form; the backend is expected to hold it in international form.
            typeInto(text(R.string.field_phone_placeholder), "0698765432")
            tap(text(R.string.save_changes_text))
            // Waits for the sheet to close and for the new name to show on the edit.
            app.waitUntil("the edit screen with the new passenger") {
                app.screen is BookingEditionFragment && text(R.string.save_changes_text) !in shownTexts() && "Marie Curie" in shownTexts()
            }

            // If the label shows several times, the last match in shownTexts' order is tapped.
            tap(text(R.string.booking_edit_action).let { action -> shownTexts().last { it == action } })
            app.waitUntil("the bookings again") { app.screen is BookingsFragment }
            assertEquals("Marie Curie", booking.passengerName)
            // Spaces are removed before comparing, so a stored "+33 6 98 76 54 32" also matches;
            // the typed "0698765432" must end up as "+33698765432".
            assertEquals("+33698765432", booking.passengerPhone?.replace(" ", ""))
        }
    }
}
