package fr.quarevan.app.tracking

import android.app.Activity
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Home's "rate your ride" prompt: a finished ride the user has not rated is offered at start, its
 * rate button opens the server's rating page, and the rating given there reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class RateRideTest {

    @Test(timeout = 300_000)
    fun `a finished unrated ride is offered at start and its rating reaches the server`() {
        val state = BackendState()
        val ride = state.finishedRide()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun text(id: Int) = app.activity.getString(id)
            app.screenAfterSplash()
            app.waitUntil("the rating prompt") { text(R.string.booking_ratable_rate_button) in shownTexts() }
            assertTrue(shownTexts().containsAll(listOf(text(R.string.booking_ratable_question), text(R.string.booking_ratable_later_button))))

            tap(text(R.string.booking_ratable_rate_button))
            app.waitUntil("the rating page") { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
            val page = shadowOf(app.activity).nextStartedActivityForResult
            assertEquals("${state.baseUrl}rating/${ride.id}", page.intent.dataString)
            // The browser sends the page's form as the user fills it in, then the user comes back.
            val sent = postRatingForm(state.baseUrl, page.intent.dataString!!, 5)
            assertEquals(200, sent.responseCode)
            assertEquals(5, ride.rating)
            shadowOf(app.activity).receiveResult(page.intent, Activity.RESULT_CANCELED, null)
            app.waitUntil("the prompt to close") { text(R.string.booking_ratable_rate_button) !in shownTexts() }
        }
    }
}
