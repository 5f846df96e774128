package fr.quarevan.app.services

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.typeInto
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.account.windows
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ordering.bookedRideForTomorrow
import fr.quarevan.app.ordering.openBookingEdit
import fr.quarevan.app.ui.composeNodes
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** A promo code typed into the payment sheet of a booked ride's edit, checked with the server. */
@RunWith(RobolectricTestRunner::class)
class PaymentChoicePromoCodeTest {

    @Test(timeout = 300_000)
    fun `a promo code applied in the payment sheet goes with the ride's edit`() {
        val (state, booking) = bookedRideForTomorrow()
        booking.cardId = state.account(BackendState.DEMO_LOGIN)!!.cards.single().id
        AppLaunch.launchSignedIn(backendState = state) { app ->
            app.applyPromoCodeInPaymentSheet("bienvenue")
            app.waitUntil("the code's label") { "Bienvenue" in shownTexts() }
            // The code's check has ended: the sheet offers to add a new card again.
            app.waitUntil("the add-card button") { app.activity.getString(R.string.payment_add_new_card) in shownTexts() }
            tap(app.activity.getString(R.string.payment_method_choice_continue))
            app.waitUntil("the edit screen again") { app.screen is BookingEditionFragment && "Bienvenue" !in shownTexts() }

            tap(app.activity.getString(R.string.booking_edit_action).let { action -> shownTexts().last { it == action } })
            app.waitUntil("the bookings again") { app.screen is BookingsFragment }
            assertEquals("BIENVENUE", booking.discountCode)
        }
    }

    @Test(timeout = 300_000)
    fun `an unknown promo code shows the server's refusal`() {
        val (state, booking) = bookedRideForTomorrow()
        booking.cardId = state.account(BackendState.DEMO_LOGIN)!!.cards.single().id
        AppLaunch.launchSignedIn(backendState = state) { app ->
            app.applyPromoCodeInPaymentSheet("inconnu")
            app.waitUntil("the server's refusal") {
                ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() } == "Code promo inconnu."
            }
        }
    }
}

/** From the start: a booked ride's edit, its payment row, then [code] typed into the sheet's promo code field and applied. */
fun AppLaunch.LaunchedApp.applyPromoCodeInPaymentSheet(code: String) {
    openBookingEdit()
    tap("Carte bancaire")
    typePromoCodeInPaymentSheet(code)
}

/** [code] typed into the open payment sheet's promo code field and applied. */
fun AppLaunch.LaunchedApp.typePromoCodeInPaymentSheet(code: String) {
    val label = activity.getString(R.string.payment_form_label)
    waitUntil("the promo code field") { label in shownTexts() }
    // The sheet's own field: its window opened after the edit screen's.
    val field = windows().flatMap(::composeNodes).last { it.config.contains(SemanticsActions.OnImeAction) }
    field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
    typeInto(label, code)
    field.config[SemanticsActions.OnImeAction].action!!.invoke()
    ShadowLooper.idleMainLooper()
}
