/*
 * Changes a booked ride's pick-up time from its edit screen. It opens the trip date sheet, drives
 * the sheet's view model directly with a time two days ahead, validates and sends the edit. The
 * backend's stored time is compared as an instant, so its offset and text format do not affect the
 * result.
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
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneId
import java.time.ZonedDateTime

/** Editing a booking from the start: the menu's upcoming rides, a ride's edit action, a new pick-up time sent to the server. */
@RunWith(RobolectricTestRunner::class)
class BookingEditTest {

    @Test
    fun `a ride for later gets a new pick-up time on the server`() {
        val (state, booking) = bookedRideForTomorrow()
        // This is the same zone bookedRideForTomorrow uses for rdvTime, so "two days ahead" is
        // counted on that calendar.
        val paris = ZoneId.of("Europe/Paris")
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun text(id: Int) = app.activity.getString(id)
            app.openBookingEdit()

            tap(text(R.string.title_pickup_date_time))
            app.waitUntil("the trip date sheet") { text(R.string.validate) in shownTexts() }
            // single() throws unless exactly one such sheet sits in the nav host's child
            // fragments.
            val sheet = app.navHost.childFragmentManager.fragments.filterIsInstance<SelectTripDateDialogFragment>().single()
            // Seconds and nanoseconds are zeroed: 14:37:52.3 becomes 14:37:00, so the expected
            // instant has no sub-minute part.
            val later = ZonedDateTime.now(paris).plusDays(2).withSecond(0).withNano(0)
            // The date and the time are set through the view model's actions, not the picker
            // widgets, and the date comes first.
            sheet.viewModel.onAction(SelectTripDateAction.OnSelectTripDateSelected(later.toLocalDate()))
            sheet.viewModel.onAction(SelectTripDateAction.OnSelectTripTimeSelected(later.toLocalTime()))
            tap(text(R.string.validate))
            // The validate label gone means the sheet closed.
            app.waitUntil("the edit screen again") { app.screen is BookingEditionFragment && text(R.string.validate) !in shownTexts() }

            tap(text(R.string.booking_edit_action).let { action -> shownTexts().last { it == action } })
            app.waitUntil("the bookings again") { app.screen is BookingsFragment }
            assertEquals(later.toInstant(), ZonedDateTime.parse(booking.rdvTime).toInstant())
        }
    }
}
