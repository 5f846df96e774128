/*
 * Puts a booking on the server that is paid with the demo account's only card, signs in, opens the
 * payment screen from home's menu, and checks that the server refuses both deleting and changing
 * that card. The booking is added to the same BackendState before the launch, so the served
 * account already holds it, and that account object is read again at the end to see that its cards
 * are unchanged.
 */
package fr.quarevan.app.services

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.payment.PaymentTipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A tall screen, so that the menu's list composes all its rows.
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner::class)
class PaymentCardRefusedTest {
    /** While a ride is paid with the card in the app, deleting it is refused with the screen's error, and the card stays; changing it is refused too. */
    @Test(timeout = 300_000)
    fun aCardPayingARideIsNotDeleted() {
        val state = BackendState()
        val account = state.account(BackendState.DEMO_LOGIN)!!
        val pickUp = BackendState.Place("P1", "10", "Rue de Rivoli", "Paris", "75001", 48.856, 2.35)
        // single() fails unless the seeded account holds exactly one card, and that card is the
        // one this booking pays with.
        account.bookings += BackendState.Booking("B77", account.accountId, pickUp, null, "STANDARD").apply { cardId = account.cards.single().id }
        AppLaunch.launchSignedIn(backendState = state) { app ->
            app.screenAfterSplash()
            val row = app.activity.getString(R.string.credit_cards_list_display_management_text)
            app.waitUntil(row) { row in shownTexts() }
            tap(row)
            app.waitUntil("the served card") { "4242 XXXX XXXX 4242" in shownTexts() }
            // Delete has to bring up the refusal text, not the confirmation that a free card gets.
            tap(app.activity.getString(R.string.registered_cards_delete))
            val refused = app.activity.getString(R.string.payment_card_delete_error)
            app.waitUntil(refused) { refused in shownTexts() }
            // The dialog's OK label is matched in upper case, as shownTexts finds it.
            tap(app.activity.getString(R.string.dialog_ok).uppercase())
            // The card check below waits for the dialog to close, so it reads the payment screen's
            // texts and not the dialog's.
            app.waitUntil("the dialog to close") { refused !in shownTexts() }
            assertTrue("4242 XXXX XXXX 4242" in shownTexts())
            // account.cards is the server's own list, so a size of 1 shows the server kept the
            // card.
            assertEquals(1, account.cards.size)
            tap(app.activity.getString(R.string.payment_select_card))
            val changeRefused = app.activity.getString(R.string.screen_paymenttip_payment_changeCard_failed)
            app.waitUntil(changeRefused) { changeRefused in shownTexts() }
            // The change refusal leaves the user on the payment screen.
            assertTrue(app.screen is PaymentTipFragment)
        }
    }
}
