/*
 * Reaches the tip screen through the card management row and then the payment screen's tip row. It
 * raises the tip twice from one below the server's maximum, saves it, and then checks both the
 * backend account and the payment screen. The account's tip is seeded in the backend state before
 * launch, so the screen opens at that amount.
 */
package fr.quarevan.app.tracking

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.payment.PaymentTipFragment
import fr.quarevan.app.ui.module.tip.TipFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tip from the payment screen: raised up to the server's maximum, then saved on the account. */
// A tall screen, so that the menu's list composes all its rows.
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner::class)
class TipTest {

    @Test(timeout = 300_000)
    fun `the tip is raised up to its maximum and saved on the server`() {
        val state = BackendState()
        val account = state.account(BackendState.DEMO_LOGIN)!!
        val max = state.configuration.tip!!.maxTipAmount
        // With a maximum of 10 the screen opens at 9. The first raise reaches 10, and the test
        // expects the second to leave it at 10.
        account.tipAmount = max - 1f
        AppLaunch.launchSignedIn(backendState = state) { app ->
            app.screenAfterSplash()
            // This text serves both as the wait's label and as the row to tap.
            val row = app.activity.getString(R.string.credit_cards_list_display_management_text)
            app.waitUntil(row) { row in shownTexts() }
            tap(row)
            val tip = app.activity.getString(R.string.payment_tip)
            app.waitUntil("the tip row") { app.screen is PaymentTipFragment && tip in shownTexts() }
            tap(tip)
            app.waitUntil("the tip screen") { app.screen is TipFragment && "${max - 1}" in shownTexts() }
            tap(app.activity.getString(R.string.tip_raise))
            tap(app.activity.getString(R.string.tip_raise))
            app.waitUntil("the maximum") { "$max" in shownTexts() }
            tap(app.activity.getString(R.string.tip_add_button))
            // Polls the backend account itself, so this passes only after the save request has
            // changed the server-side tip.
            app.waitUntil("the saved tip") { account.tipAmount == max.toFloat() }
            // Also checks that the app returns to the payment screen showing the saved value.
            app.waitUntil("the payment screen with the saved tip") { app.screen is PaymentTipFragment && "$max" in shownTexts() }
        }
    }
}
