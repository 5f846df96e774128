package fr.quarevan.app.services

import android.widget.TextView
import backend.BackendState
import backend.Seeds
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// A tall screen, so that the menu's list composes all its rows.
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner::class)
class G7ConnectCardAuthenticationTest {
    /**
     * G7 Connect in a taxi, paid with a card whose bank asks for authentication: the server asks for it,
     * the card authentication page opens on the bank's form; a wrong code sent there makes the page's
     * script report the refusal, and the page closes on G7 Connect, which shows the bank's reason.
     */
    @Test(timeout = 300_000)
    fun aCardToAuthenticateOpensItsPageWhoseRefusalShows() {
        val level = Seeds.levels.first()
        val state = BackendState().apply {
            taxis += BackendState.Taxi("7204", level.code, level.vehicleTypes.first(), 48.8570, 2.3520, "Peugeot", "Noir", "CD-720-EF", "Driver 8")
            account(BackendState.DEMO_LOGIN)!!.cards.single().authenticationCode = "1234"
        }
        val device = grantLocation()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            app.tapG7ConnectInParis(device)
            app.waitUntil("the G7 Connect screen") { app.screen is G7ConnectFragment }
            val screen = app.screen as G7ConnectFragment
            screen.binding8.cabCodeInput.requestFocus()
            screen.binding8.cabCodeInput.setText("7204")
            screen.binding8.referenceInput.requestFocus()
            app.waitUntil("the taxi's code checked") { !screen.binding8.cabCodeInput.isEnabled }
            screen.binding8.submit.performClick()

            val page = app.cardAuthenticationPage(screen.childFragmentManager)
            // A wrong code.
            answerCardAuthentication(page, "0000")

            val reason = "Code incorrect, paiement refusé."
            app.waitUntil("the bank's refusal") {
                ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == reason }
            }
            assertFalse(page.isAdded)
            assertEquals(G7ConnectFragment::class.java, app.screen?.javaClass)
            assertEquals(emptyList<BackendState.Booking>(), state.account(BackendState.DEMO_LOGIN)!!.bookings.filter { it.status == "ABOARD" })
        }
    }
}
