package fr.quarevan.app.ordering

import androidx.compose.ui.semantics.SemanticsActions
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.composeNodes
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateDialogFragment
import fr.quarevan.app.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Editing a booking from the start: the menu's upcoming rides, a ride's edit action, a new pick-up time sent to the server. */
@RunWith(RobolectricTestRunner::class)
class BookingEditTest {

    @Test
    fun `a ride for later gets a new pick-up time on the server`() {
        val state = BackendState()
        val account = state.account(BackendState.DEMO_LOGIN)!!
        val pickUp = BackendState.Place("P1", "10", "Rue de Rivoli", "Paris", "75001", 48.856, 2.35)
        val dropOff = BackendState.Place("P2", "1", "Rue Auber", "Paris", "75009", 48.87, 2.33)
        state.places += listOf(pickUp, dropOff).associateBy { it.id }
        val paris = ZoneId.of("Europe/Paris")
        val booking = BackendState.Booking("B78", account.accountId, pickUp, dropOff, "G7").apply {
            passengerName = "Jean Dupont"
            status = "BOOKED"
            rdvTime = ZonedDateTime.now(paris).plusDays(1).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }
        account.bookings += booking
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun text(id: Int) = app.activity.getString(id)
            app.screenAfterSplash()
            app.waitUntil("the menu") { text(R.string.menu_bookings) in shownTexts() }
            tap(text(R.string.menu_bookings))
            app.waitUntil("the ride's edit button") { text(R.string.booking_edit) in shownTexts() }
            // The card's own edit button: the innermost clickable node showing its label.
            val root = app.activity.window.decorView
            composeNodes(root).last { node ->
                node.config.contains(SemanticsActions.OnClick) &&
                    composeNodes(root).any { it.texts().contains(text(R.string.booking_edit)) && generateSequence(it) { n -> n.parent }.any { n -> n.id == node.id } }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            app.waitUntil("the edit screen") { app.screen is BookingEditionFragment && "Jean Dupont" in shownTexts() }

            tap(text(R.string.title_pickup_date_time))
            app.waitUntil("the trip date sheet") { text(R.string.validate) in shownTexts() }
            val sheet = app.navHost.childFragmentManager.fragments.filterIsInstance<SelectTripDateDialogFragment>().single()
            val later = ZonedDateTime.now(paris).plusDays(2).withSecond(0).withNano(0)
            sheet.viewModel.onAction(SelectTripDateAction.OnSelectTripDateSelected(later.toLocalDate()))
            sheet.viewModel.onAction(SelectTripDateAction.OnSelectTripTimeSelected(later.toLocalTime()))
            tap(text(R.string.validate))
            app.waitUntil("the edit screen again") { app.screen is BookingEditionFragment && text(R.string.validate) !in shownTexts() }

            tap(text(R.string.booking_edit_action).let { action -> shownTexts().last { it == action } })
            app.waitUntil("the bookings again") { app.screen is BookingsFragment }
            assertEquals(later.toInstant(), ZonedDateTime.parse(booking.rdvTime).toInstant())
        }
    }
}
