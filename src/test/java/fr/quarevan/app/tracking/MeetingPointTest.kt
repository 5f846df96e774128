package fr.quarevan.app.tracking

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ordering.addStation
import fr.quarevan.app.ordering.bookedRideAtStation
import fr.quarevan.app.ordering.openMeetingPointPickerInEdit
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A booking picked up at a station: its meeting point changed on the booking edit, through the meeting point picker. */
@RunWith(RobolectricTestRunner::class)
class MeetingPointTest {

    @Test
    fun `the meeting point chosen in the picker shows on the edit`() {
        val (state, _) = bookedRideAtStation()
        // The app stores the POIs and their meeting points when the account signs in.
        AppLaunch.launchSignedIn(backendState = state, firstRun = { it.backend.state.addStation() }) { app ->
            fun text(id: Int) = app.activity.getString(id)
            app.openMeetingPointPickerInEdit()
            // Offered for immediate rides only, not for this ride booked ahead.
            assertEquals(false, "Station de taxis" in shownTexts())
            tap("Sortie Hall 2")
            tap(text(2132018029))
            app.waitUntil("the edit with the chosen meeting point") {
                app.screen is BookingEditionFragment && "Sortie Hall 2" in shownTexts() && "Sortie Hall 1" !in shownTexts()
            }

        }
    }
}
