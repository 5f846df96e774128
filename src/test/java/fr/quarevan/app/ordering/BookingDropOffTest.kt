/*
 * Opens a booked ride's edit and waits for its price estimate. It checks that the drop-off sheet
 * shows an arrival time equal to the booked pick-up time plus the estimate's trip duration. It
 * then replaces the drop-off through the address search, sends the edit and reads the new street
 * from the backend's booking.
 */
package fr.quarevan.app.ordering

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel.State.PriceState
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** A booked ride's drop-off changed on the booking edit: the drop-off sheet, its change button, the address search. */
@RunWith(RobolectricTestRunner::class)
class BookingDropOffTest {

    @Test
    fun `the drop-off sheet shows the arrival and its change button gives the ride a new drop-off`() {
        val (state, booking) = bookedRideForTomorrow()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun text(id: Int) = app.activity.getString(id)
            app.openBookingEdit()
            val edit = app.screen as BookingEditionFragment
            // The estimate must be loaded before the sheet opens, because its trip duration gives
            // the expected arrival below; the cast there would fail on any other price state.
            app.waitUntil("the ride's estimate") { edit.viewModel.currentState.priceState is PriceState.EstimatedPrice }

            tap(text(R.string.title_dropoff))
            // The booked time, with the trip's duration as the estimate gives it.
            val minutes = (edit.viewModel.currentState.priceState as PriceState.EstimatedPrice).tripDuration.toLong()
            // rdvTime is moved into the edit's pick-up zone before the minutes are added. For
            // example, a pick-up at 10:00 with a tripDuration of 25 expects 10:25.
            val arrival = ZonedDateTime.parse(booking.rdvTime).withZoneSameInstant(edit.viewModel.currentState.pickupTime!!.zone).plusMinutes(minutes)
            // The app's own pattern resource formats the time, so the string matches the sheet's
            // text exactly.
            val shown = DateTimeFormatter.ofPattern(text(R.string.ride_dropoff_time_pattern)).format(arrival)
            app.waitUntil("the drop-off sheet's arrival at $shown") { text(R.string.ride_dropoff_arrival) in shownTexts() && shown in shownTexts() }
            // The booked drop-off (P2) as shown on the sheet; tapping it opens the address search.
            tap("1 Rue Auber, 75009 Paris")
            // The helper types the query, taps the completion row for the street and waits for the
            // search to close.
            app.chooseInAddressSearch("rue de la paix", "Rue de la Paix")
            app.waitUntil("the new drop-off on the edit") { "10 Rue de la Paix" in shownTexts() }

            tap(text(R.string.booking_edit_action).let { action -> shownTexts().last { it == action } })
            app.waitUntil("the bookings again") { app.screen is BookingsFragment }
            // destination is nullable; null here fails the equality.
            assertEquals("Rue de la Paix", booking.destination?.street)
        }
    }
}
