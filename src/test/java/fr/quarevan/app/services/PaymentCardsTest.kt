package fr.quarevan.app.services

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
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
class PaymentCardsTest {
    /** Home's menu opens the payment screen with the account's card; deleting it on the server leaves the add-card offer. */
    @Test(timeout = 300_000)
    fun menuListsAndDeletesTheCard() = AppLaunch.launchSignedIn { app ->
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        val row = app.activity.getString(R.string.credit_cards_list_display_management_text)
        app.waitUntil(row) { row in shownTexts() }
        tap(row)
        assertEquals(PaymentTipFragment::class.java, app.screen?.javaClass)
        app.waitUntil("the served card") { "4242 XXXX XXXX 4242" in shownTexts() }
        // The card's expiry date is shown under its own label.
        assertTrue(app.activity.getString(R.string.payment_card_expiration_date) in shownTexts())
        tap(app.activity.getString(R.string.registered_cards_delete))
        app.waitUntil("the confirmation") { app.activity.getString(R.string.payment_card_delete_confirmation) in shownTexts() }
        tap(app.activity.getString(R.string.dialog_ok).uppercase())
        val addOffer = app.activity.getString(R.string.payment_add_card_description)
        app.waitUntil(addOffer) { addOffer in shownTexts() && "4242 XXXX XXXX 4242" !in shownTexts() }
    }
}
