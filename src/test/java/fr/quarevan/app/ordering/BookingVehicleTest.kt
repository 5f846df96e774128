/*
 * Changes a booked ride's vehicle to a level whose options lack the ride's option. It checks the
 * picker's rows, picks "G7GREEN" and accepts the confirmation dialog this raises. It then waits
 * for the view model to hold the new level with an estimate and for the card to show its name.
 * Finally it submits the edit and checks the level stored on the backend booking.
 */
package fr.quarevan.app.ordering

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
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
import org.robolectric.shadows.ShadowDialog

/** A booking's vehicle, changed from the start: the edit screen's vehicle card, its picker, the edit sent to the server. */
@RunWith(RobolectricTestRunner::class)
class BookingVehicleTest {

    @Test
    fun `another vehicle, confirmed as it drops the ride's option, reaches the server`() {
        val (state, booking) = bookedRideForTomorrow()
        // The ride takes an animal, which the electric taxis, offered besides the berline, don't.
        booking.option = "AN"
        state.defaultOffers += "G7GREEN"
        // "G7GREEN" lists only "CB" and not the booking's "AN", which is why picking it needs
        // confirming.
        state.levelOptions["G7GREEN"] = listOf("CB")
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun text(id: Int) = app.activity.getString(id)
            // The picker's rows are named after their service levels; the booked berline is the selected one.
            val rows = app.pickVehicleInEdit("G7GREEN")
            // distinct() folds several rows of one level into a single title, and the list
            // comparison is ordered, so the berline must come before the electric level.
            assertEquals(listOf("Berline", "Électrique"), rows.map { it.title }.distinct())
            assertEquals(listOf("Berline"), rows.filter { it.isSelected }.map { it.title })

            // ShadowDialog keeps every dialog ever shown, so only the last AlertDialog is taken.
            fun dialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()
            app.waitUntil("the change to confirm") {
                // The dialog is matched by its title, so an unrelated alert that is showing cannot
                // satisfy the wait.
                dialog()?.isShowing == true && dialog()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() == text(R.string.booking_dialog_modify_booking_title)
            }
            // The positive button accepts dropping the option and applies the new vehicle.
            dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            app.waitUntil("the electric taxi, estimated, in the edit") {
                val edit = (app.screen as BookingEditionFragment).viewModel.currentState
                edit.editedProperties.vehicle?.serviceLevelId == "G7GREEN" && edit.priceState is BookingEditViewModel.State.PriceState.EstimatedPrice
            }
            // The view model can change before the card is redrawn, so the name is awaited
            // separately on screen.
            app.waitUntil("the edit's vehicle cell naming it") { "Électrique" in shownTexts() }

            tap(text(R.string.booking_edit_action).let { action -> shownTexts().last { it == action } })
            app.waitUntil("the bookings again") { app.screen is BookingsFragment }
            // Only the level is asserted, and it must be read back from the backend's booking
            // object.
            assertEquals("G7GREEN", booking.level)
        }
    }
}
