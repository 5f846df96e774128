/*
 * Starts signed in with a booking that has a taxi assigned and whose pick-up has a meeting point.
 * It opens the walking guide from the tracking screen and checks the guide's steps. Texts are
 * gathered from every window root. Because waitFor keeps polling until its block gives a non-null
 * value, takeIf turns "text not shown yet" into null.
 */
package fr.quarevan.app.tracking

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.tracking.OrderTrackingJobTest.Companion.assignedBooking
import fr.quarevan.app.tracking.OrderTrackingJobTest.Companion.roots
import fr.quarevan.app.tracking.OrderTrackingJobTest.Companion.waitFor
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.composeTexts
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideFragment
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** In a class (and so a JVM) of its own: a second start in one JVM showed no Compose content. */
@RunWith(RobolectricTestRunner::class)
class WalkingGuideFromTrackingTest {

    @Test(timeout = 300_000)
    fun `the walking guide of the booking's meeting point opens from tracking`() {
        val state = BackendState()
        val booking = assignedBooking(state)
        // Set on the backend booking before launch, so whatever the app fetches already carries
        // it.
        booking.pickup.meetingPoint = BackendState.MeetingPoint("POI-1", "Sortie principale", "Devant la porte")
        AppLaunch.launchSignedIn(backendState = state) { app ->
            waitFor { app.screen as? OrderTrackingFragment }
            val guide = app.activity.getString(R.string.order_tracking_walking_guide)
            waitFor { roots().flatMap(::composeTexts).takeIf { guide in it } }
            // Clicks the clickable Compose node that holds the guide's text, searching from the
            // activity's decor view.
            clickText(app.activity.window.decorView, guide)
            val walkingGuide = waitFor { app.screen as? WalkingGuideFragment }
            // The server's guide for that meeting point: its title shows, its steps are the screen's content.
            waitFor { roots().flatMap(::composeTexts).takeIf { "Gare de Lyon" in it } }
            // The cast fails the test unless the view model is in its Content state once the title
            // shows.
            val content = walkingGuide.viewModel.uiStateFlow.value as WalkingGuideUiState.Content
            assertEquals(listOf("Sortez par la porte principale."), content.steps.map { it.description })
        }
    }
}
