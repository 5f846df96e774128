package fr.quarevan.app.ordering

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.home.categoryTab
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import fr.quarevan.app.ui.module.searchaddress.view.SearchAddressTabLayoutView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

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
            // With the waiting option on, the pick-up of a ride booked ahead takes no category's place: the tab is refused, with the reason.
            app.waitUntil("the address search") { app.screen is SearchAddressFragment }
            val tabs = app.screen!!.requireView().findViewById<SearchAddressTabLayoutView>(R.id.tabLayout)!!
            app.waitUntil("the airports' tab refused") {
                tabs.categoryTab("Airport")?.performClick()
                ShadowToast.getTextOfLatestToast() == text(R.string.search_address_no_later_order)
            }
            app.chooseInAddressSearch("rue de la paix", "Rue de la Paix")
            app.waitUntil("the new pick-up on the edit") { "10 Rue de la Paix" in shownTexts() }

            tap(text(R.string.booking_edit_action).let { action -> shownTexts().last { it == action } })
            app.waitUntil("the bookings again") { app.screen is BookingsFragment }
            assertEquals("Rue de la Paix", booking.pickup.street)
        }
    }
}
