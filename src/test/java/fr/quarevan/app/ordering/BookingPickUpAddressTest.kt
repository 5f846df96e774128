package fr.quarevan.app.ordering

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A ride booked at a station: the meeting point picker's address button on the edit gives it a new pick-up. */
@RunWith(RobolectricTestRunner::class)
class BookingPickUpAddressTest {

    @Test
    fun `the meeting point picker's address button gives the ride a new pick-up`() {
        val (state, booking) = bookedRideAtStation()
        AppLaunch.launchSignedIn(backendState = state, firstRun = { it.backend.state.addStation() }) { app ->
            fun text(id: Int) = app.activity.getString(id)
            app.openMeetingPointPickerInEdit()

            tap("Gare Montparnasse, 75015 Paris")
            app.chooseInAddressSearch("rue de la paix", "Rue de la Paix")
            app.waitUntil("the new pick-up on the edit") { "10 Rue de la Paix" in shownTexts() }

            tap(text(R.string.booking_edit_action).let { action -> shownTexts().last { it == action } })
            app.waitUntil("the bookings again") { app.screen is BookingsFragment }
            assertEquals("Rue de la Paix", booking.pickup.street)
        }
    }
}
