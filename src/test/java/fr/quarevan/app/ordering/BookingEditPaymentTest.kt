/*
 * Checks the booking edit's payment sheet. The demo account's only card is preset as the booking's
 * card. The sheet must list that card next to on-board payment, and choosing it before sending the
 * edit must write its id back. The card id is cleared just before sending, so the last assertion
 * proves the edit set it rather than the starting state.
 */
package fr.quarevan.app.ordering

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A booked ride's payment, from the start: the edit screen's payment row, the payment sheet, the edit sent to the server. */
@RunWith(RobolectricTestRunner::class)
class BookingEditPaymentTest {

    @Test
    fun `the payment sheet opens from a booked ride's edit and the chosen card goes with the edit`() {
        val (state, booking) = bookedRideForTomorrow()
        // single() throws unless the demo account holds exactly one card.
        val card = state.account(BackendState.DEMO_LOGIN)!!.cards.single()
        booking.cardId = card.id
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun text(id: Int) = app.activity.getString(id)
            app.openBookingEdit()

            tap("Carte bancaire")
            // The label is built the way the app builds it, from the resource and the card
            // number's last four digits.
            val cardLabel = app.activity.getString(R.string.payment_method_choice_card_label, card.number.takeLast(4))
            app.waitUntil("the payment sheet") { shownTexts().containsAll(listOf(cardLabel, text(R.string.payment_on_board))) }
            tap(cardLabel)
            tap(text(R.string.payment_method_choice_continue))
            // The card label gone means the sheet closed.
            app.waitUntil("the edit screen again") { app.screen is BookingEditionFragment && cardLabel !in shownTexts() }

            // Cleared after choosing but before sending; without this step the assertion would
            // pass even if the edit carried no card.
            booking.cardId = null
            tap(text(R.string.booking_edit_action).let { action -> shownTexts().last { it == action } })
            app.waitUntil("the bookings again") { app.screen is BookingsFragment }
            assertEquals(card.id, booking.cardId)
        }
    }
}
