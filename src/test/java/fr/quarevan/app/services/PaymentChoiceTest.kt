package fr.quarevan.app.services

import android.location.LocationManager
import androidx.navigation.fragment.NavHostFragment
import backend.BackendState
import backend.Seeds
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentSelection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A tall screen, so that the menu's list composes all its rows.
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner::class)
class PaymentChoiceTest {
    /**
     * In G7 Connect, once the adapted taxi's service level is chosen, the payment sheet lists the
     * account's card from the server beside paying in the vehicle; the card chosen goes back to G7 Connect.
     */
    @Test(timeout = 300_000)
    fun aChosenServiceLevelOpensThePaymentChoiceAndTheCardGoesBack() {
        val state = BackendState().withAdaptedTaxi()
        val card = state.account(BackendState.DEMO_LOGIN)!!.cards.single()
        val device = grantLocation()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            val screen = app.chooseAdaptedTaxiInG7Connect(device)
            val cardLabel = app.activity.getString(R.string.payment_method_choice_card_label, card.number.takeLast(4))
            val onBoard = app.activity.getString(R.string.payment_on_board)
            app.waitUntil("the payment choice") { shownTexts().containsAll(listOf(cardLabel, onBoard)) }
            tap(cardLabel)
            tap(app.activity.getString(R.string.payment_method_choice_continue))

            val entry = NavHostFragment.findNavController(screen).getBackStackEntry(R.id.g7ConnectFragment)
            app.waitUntil("the choice back in G7 Connect") { entry.savedStateHandle.get<Any>("result") is PaymentSelection }
            assertEquals(card.id, (entry.savedStateHandle.get<Any>("result") as PaymentSelection.ByCard).cardId)
            app.waitUntil("the sheet closed") { cardLabel !in shownTexts() }
        }
    }
}

/** An adapted taxi, code 7203, near the device's position in central Paris. */
fun BackendState.withAdaptedTaxi() = apply {
    val level = Seeds.levels.first()
    taxis += BackendState.Taxi("7203", level.code, level.vehicleTypes.first(), 48.8570, 2.3520, "Renault", "Blanc", "AB-720-CD", "Driver 7", hz = true)
}

/** G7 Connect from the menu, the adapted taxi's code typed in, and its first service level chosen. */
fun AppLaunch.LaunchedApp.chooseAdaptedTaxiInG7Connect(device: LocationManager): G7ConnectFragment {
    tapG7ConnectInParis(device)
    waitUntil("the G7 Connect screen") { screen is G7ConnectFragment }
    val screen = screen as G7ConnectFragment
    screen.binding8.cabCodeInput.requestFocus()
    screen.binding8.cabCodeInput.setText("7203")
    screen.binding8.referenceInput.requestFocus()
    val access = activity.getString(R.string.g7connect_access)
    waitUntil("the service levels") { access in shownTexts() }
    tap(access)
    tap(activity.getString(android.R.string.ok))
    return screen
}
