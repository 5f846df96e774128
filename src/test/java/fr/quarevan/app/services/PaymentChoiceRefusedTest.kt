/*
 * Puts the same card-paid booking on the server, adds an adapted taxi and, after the location
 * grant, reaches the payment choice through the taxi-code screen. Tapping add-card there must
 * raise the server's refusal in an alert dialog and must open no card dialog.
 */
package fr.quarevan.app.services

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.paymentcard.host.PaymentCardDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

// A tall screen, so that the menu's list composes all its rows.
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner::class)
class PaymentChoiceRefusedTest {
    /** While a ride is paid with the card in the app, the payment sheet refuses to change the card, and no card page opens. */
    @Test(timeout = 300_000)
    fun aCardPayingARideIsNotChangedFromThePaymentChoice() {
        val state = BackendState().withAdaptedTaxi()
        val account = state.account(BackendState.DEMO_LOGIN)!!
        val pickUp = BackendState.Place("P1", "10", "Rue de Rivoli", "Paris", "75001", 48.856, 2.35)
        account.bookings += BackendState.Booking("B77", account.accountId, pickUp, null, "STANDARD").apply { cardId = account.cards.single().id }
        // The LocationManager returned here is what the taxi-code helper needs to place the
        // device.
        val device = grantLocation()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            app.chooseAdaptedTaxiInG7Connect(device)
            val addCard = app.activity.getString(R.string.payment_add_new_card)
            app.waitUntil("the payment choice") { addCard in shownTexts() }
            tap(addCard)
            val refused = app.activity.getString(R.string.common_error_cannot_change_card)
            // The refusal is read from the latest alert dialog's message, not from shownTexts.
            app.waitUntil(refused) { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() } == refused }
            // Only the children and grandchildren of the activity's fragments are searched, so a
            // PaymentCardDialogFragment at either of those depths fails the test.
            assertTrue(app.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it.childFragmentManager.fragments.flatMap { c -> c.childFragmentManager.fragments } }
                .none { it is PaymentCardDialogFragment })
        }
    }
}
