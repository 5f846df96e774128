package fr.quarevan.app.services

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.addCardOnServerPage
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.payment.PaymentTipFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A tall screen, so that the menu's list composes all its rows.
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner::class)
class PaymentCardPageTest {
    /**
     * From the payment screen, changing the card opens the server's card page; the web view sends
     * its form (done here as a browser would) and reaches the status page; the new card is listed.
     */
    @Test(timeout = 300_000)
    fun cardPageReplacesTheCard() = AppLaunch.launchSignedIn { app ->
        app.screenAfterSplash()
        val row = app.activity.getString(R.string.credit_cards_list_display_management_text)
        app.waitUntil(row) { row in shownTexts() }
        tap(row)
        app.waitUntil("the served card") { "4242 XXXX XXXX 4242" in shownTexts() }
        tap(app.activity.getString(R.string.payment_select_card))
        app.addCardOnServerPage()
        app.waitUntil("the new card") { "5555 XXXX XXXX 4444" in shownTexts() }
        assertEquals(PaymentTipFragment::class.java, app.screen?.javaClass)
    }
}
