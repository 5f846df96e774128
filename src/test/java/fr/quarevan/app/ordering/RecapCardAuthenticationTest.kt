package fr.quarevan.app.ordering

import app.bookingconfirmation.BookingConfirmationDialogFragment
import app.ordertracking.callbacks.BundleArgsReader
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.account.windows
import fr.quarevan.app.home.PlayServicesInstalled
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.services.answerCardAuthentication
import fr.quarevan.app.services.cardAuthenticationPage
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class RecapCardAuthenticationTest {
    /**
     * A ride ordered from the recap sheet, paid with a card whose bank asks for authentication: the
     * server asks for it, the card authentication page opens on the bank's form; a wrong code sent
     * there closes the page on the recap, which shows the bank's reason, and nothing is booked.
     */
    @Test(timeout = 300_000)
    fun `a card to authenticate opens its page from the recap, whose refusal shows and books nothing`() {
        val state = BackendState().apply {
            account(BackendState.DEMO_LOGIN)!!.cards.single().authenticationCode = "1234"
        }
        AppLaunch.launchSignedIn(backendState = state) { app ->
            val recap = app.orderFromRecap()

            val page = app.cardAuthenticationPage(recap.childFragmentManager)
            // A wrong code.
            answerCardAuthentication(page, "0000")

            val reason = "Code incorrect, paiement refusé."
            app.waitUntil("the bank's refusal on the recap") { windows().any { reason in app.visibleTexts(it) } }
            assertFalse(page.isAdded)
            assertEquals(true, recap.isResumed)
            assertEquals(emptyList<BackendState.Booking>(), state.account(BackendState.DEMO_LOGIN)!!.bookings)
        }
    }

    /** The right code on the bank's form books the ride: home opens its tracking under its confirmation. */
    @Test(timeout = 300_000)
    fun `the right code on the card's page books the ride ordered from the recap`() {
        val state = BackendState().apply {
            account(BackendState.DEMO_LOGIN)!!.cards.single().authenticationCode = "1234"
        }
        AppLaunch.launchSignedIn(backendState = state) { app ->
            val recap = app.orderFromRecap()

            answerCardAuthentication(app.cardAuthenticationPage(recap.childFragmentManager), "1234")

            app.waitUntil("the booking's tracking") { app.screen is OrderTrackingFragment }
            app.waitUntil("the booking confirmation over it") {
                app.activity.supportFragmentManager.fragments.filterIsInstance<BookingConfirmationDialogFragment>().any { it.isResumed }
            }
            val booking = state.account(BackendState.DEMO_LOGIN)!!.bookings.single()
            assertEquals("ASSIGNED", booking.status)
            assertEquals(booking.id, (BundleArgsReader.readOrderTrackingArgs(app.screen!!.requireArguments()) as OrderTrackingArgs).bookingId)
        }
    }

    /** Orders the filled cart from the recap sheet, whose order button books it; returns the sheet. */
    private fun AppLaunch.LaunchedApp.orderFromRecap(): OrderRecapFragment {
        fillOrderAddresses()
        val recap = orderNowToRecap(screenAfterSplash() as HomeFragment)
        waitUntil("the order button") { recap.binding.btnOrder.isShown }
        recap.binding.btnOrder.performClick()
        return recap
    }
}
