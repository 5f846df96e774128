/*
 * Drives the signed-in app through a booking edit in which a van is picked and given a size. It
 * adds "G7VAN" to the backend's default offers, picks it in the edit's vehicle picker and taps the
 * size "6" and its link in the size sheet. It then waits for the edit's view model to hold the
 * "6P" type with an estimated price before submitting. The final check reads the booking held by
 * the backend state, so it tests what the server recorded rather than what the screen shows.
 */
package fr.quarevan.app.ordering

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A booking's van size, chosen from the start: the van picked in the edit's vehicle picker asks for its size, sent with the edit. */
@RunWith(RobolectricTestRunner::class)
class BookingVanSizeTest {

    @Test
    fun `the size of the van picked in the edit reaches the server`() {
        val (state, booking) = bookedRideForTomorrow()
        // The offer is added before launch, so it is in the backend state from the app's first
        // request.
        state.defaultOffers += "G7VAN"
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun text(id: Int) = app.activity.getString(id)
            app.pickVehicleInEdit("G7VAN")

            // Waits for both the sheet's title and its "6" option, so the tap below cannot run
            // before the option is drawn.
            app.waitUntil("the van size picker") { text(R.string.van_size_title_bottom_sheet) in shownTexts() && "6" in shownTexts() }
            tap("6")
            tap(text(R.string.v6_link))
            // Checks the view model rather than screen text, and requires an estimated price, so
            // the edit is only sent once the new vehicle has been priced.
            app.waitUntil("the six-seat van, estimated, in the edit") {
                val edit = (app.screen as BookingEditionFragment).viewModel.currentState
                edit.editedProperties.vehicle?.vehicleType == "6P" && edit.priceState is BookingEditViewModel.State.PriceState.EstimatedPrice
            }

            // The action's label can appear more than once on screen, and the last match is the
            // one tapped.
            tap(text(R.string.booking_edit_action).let { action -> shownTexts().last { it == action } })
            app.waitUntil("the bookings again") { app.screen is BookingsFragment }
            // Level and vehicle type are compared as one pair, so a failure shows both values
            // together.
            assertEquals("G7VAN" to "6P", booking.level to booking.vehicleType)
        }
    }
}
