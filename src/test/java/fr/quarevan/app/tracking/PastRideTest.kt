package fr.quarevan.app.tracking

import app.deeplink.DeepLinkHandler
import backend.BackendState
import backend.Seeds
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.findWebView
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.account.windows
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The past rides, which the app opens for its attribution service's history link: a finished ride's
 * detail, and its rating sent to the server from the rating page.
 */
@RunWith(RobolectricTestRunner::class)
class PastRideTest {

    @Test(timeout = 300_000)
    fun `a finished ride shows its detail and its rating reaches the server`() {
        val state = BackendState()
        val ride = state.finishedRide()
        val account = state.account(BackendState.DEMO_LOGIN)!!
        val pickup = ride.pickup
        val taxi = ride.taxi!!
        // The attribution SDK hands its link to the listener the app registered as it started (the SDK
        // delivers a link once per process, and the test JVM's first start was the signing-in one).
        val historyLink: (app.di.AppComponent) -> Unit = { graph ->
            DeepLinkHandler(graph.appsFlyerManagerProvider.get())
                .onDeepLinking(DeepLinkResult(DeepLink.AFKeystoreWrapper(mapOf("deep_link_value" to "history")), null))
        }
        AppLaunch.launchSignedIn(backendState = state, beforeStart = historyLink) { app ->
            app.screenAfterSplash()
            app.waitUntil("the past ride") { app.screen is BookingsFragment && shownTexts().any { pickup.zipCode in it } }
            assertTrue(app.activity.getString(R.string.booking_status_finished) in shownTexts())
            tap(shownTexts().first { pickup.zipCode in it })
            app.waitUntil("the ride's detail") { app.screen is BookingDetailFragment && ride.id in shownTexts() }
            assertTrue(shownTexts().containsAll(listOf("${taxi.brand}, ${taxi.color}", taxi.plate, "${account.firstName} ${account.lastName}")))

            tap(app.activity.getString(R.string.booking_details_rate_button))
            app.waitUntil("the rating page") { windows().any { it.findWebView() != null } }
            val page = windows().firstNotNullOf { it.findWebView() }
            assertEquals("${state.baseUrl}rating/${ride.id}", shadowOf(page).lastLoadedUrl)
            // Robolectric's WebView runs no page: the page's form is sent here as the page sends it,
            // and the page it leads to is reported to the app's client.
            val sent = postRatingForm(state.baseUrl, shadowOf(page).lastLoadedUrl, 4)
            assertEquals(200, sent.responseCode)
            assertEquals(4, ride.rating)
            shadowOf(page).webViewClient.onPageFinished(page, sent.url.toString())
            app.waitUntil("the detail again") { app.screen is BookingDetailFragment && windows().none { it.findWebView() != null } }
        }
    }
}

/** A finished ride of the demo account, from its first saved address. */
internal fun BackendState.finishedRide(): BackendState.Booking {
    val account = account(BackendState.DEMO_LOGIN)!!
    return BackendState.Booking(nextId("B"), account.accountId, places.getValue(account.addresses.first().key), null, Seeds.levels.first().code).apply {
        account.bookings += this
        assign(this)
        status = "FINISHED"
    }
}

/** Sends the server's rating page's form with the given rate, as the page would. */
internal fun postRatingForm(baseUrl: String, pageUrl: String, rate: Int): HttpURLConnection {
    val form = URL(pageUrl).readText()
    return (URL(URL(baseUrl), Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1]).openConnection() as HttpURLConnection).apply {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        outputStream.use { it.write("rate=$rate".toByteArray()) }
    }
}
