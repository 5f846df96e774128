/*
 * Drives the booking edit's driver-instructions sheet end to end. It types a message, then clears
 * the mandatory last name to show that the error appears and that validating keeps the sheet open.
 * It then fills the name, validates and sends the edit. The final check reads the comment directly
 * from the backend's booking object, which the app's edit request updates.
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

/** A booking's instructions for the driver, edited from the start: the edit screen's row, its sheet, the edit sent to the server. */
@RunWith(RobolectricTestRunner::class)
class BookingDriverInstructionsTest {

    @Test
    fun `a message for the driver reaches the server, not without the passenger name`() {
        // The returned booking is the object the backend changes, so later assertions read it
        // directly.
        val (state, booking) = bookedRideForTomorrow()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun text(id: Int) = app.activity.getString(id)
            app.openBookingEdit()

            // Rows and fields are found by their visible label, so every step depends on the
            // string resources' text.
            tap(text(R.string.title_driver_instruction))
            app.waitUntil("the driver instructions sheet") { text(R.string.title_additional_information) in shownTexts() }
            typeInto(text(R.string.title_driver_instruction), "Sonner deux fois")
            // The passenger's last name is mandatory: without it the form is not sent.
            typeInto(text(R.string.label_v2_last_name), "")
            app.waitUntil("the mandatory field error") { text(R.string.validator_mandatory_field_text) in shownTexts() }
            tap(text(R.string.validate))
            // Checked right after the tap, without waiting: the sheet's title still showing means
            // validate did not close it.
            assertEquals(true, text(R.string.title_additional_information) in shownTexts())

            typeInto(text(R.string.label_v2_last_name), "Dupont")
            // Waiting for the error to clear makes the next validate act on a valid form.
            app.waitUntil("the error cleared") { text(R.string.validator_mandatory_field_text) !in shownTexts() }
            tap(text(R.string.validate))
            app.waitUntil("the edit screen with the message") {
                // All three must hold together: the edit screen on top, the sheet's title gone and
                // the typed message now shown on the edit.
                app.screen is BookingEditionFragment && text(R.string.title_additional_information) !in shownTexts() && "Sonner deux fois" in shownTexts()
            }

            // If the edit action's label shows several times, the last match in shownTexts' order
            // is the one tapped.
            tap(text(R.string.booking_edit_action).let { action -> shownTexts().last { it == action } })
            app.waitUntil("the bookings again") { app.screen is BookingsFragment }
            // The comment reaches the booking only once sending completes, which is why the
            // bookings list is awaited first.
            assertEquals("Sonner deux fois", booking.comment)
        }
    }
}
