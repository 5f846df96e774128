/*
 * Types a new passenger name and a phone number that is too short into the edit's passenger sheet.
 * It checks that the phone error appears, that saving is refused, and that the edit screen keeps
 * the old passenger.
 */
package fr.quarevan.app.ordering

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.typeInto
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The passenger sheet of a booking's edit refuses a number that is no phone number. */
@RunWith(RobolectricTestRunner::class)
class BookingPassengerPhoneTest {

    @Test
    fun `an invalid passenger phone is refused`() {
        val (state, _) = bookedRideForTomorrow()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun text(id: Int) = app.activity.getString(id)
            app.openBookingEdit()
            app.openPassengerSheet()

            typeInto(text(R.string.textfield_passenger_name_label_shrink), "Marie Curie")
            // "0612" has only four digits, so the phone validator must show its error.
            typeInto(text(R.string.field_phone_placeholder), "0612")
            app.waitUntil("the invalid phone error") { text(R.string.validator_phone_number_not_valid_text) in shownTexts() }
            tap(text(R.string.save_changes_text))
            // Runs two seconds of the main looper, so any closing or update set off by the tap
            // would happen before the checks.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            // The sheet stays open and the edit screen keeps its passenger.
            assertEquals(true, text(R.string.save_changes_text) in shownTexts())
            // The old name still showing means the typed name was not applied.
            assertEquals(true, "Jean Dupont" in shownTexts())
        }
    }
}
