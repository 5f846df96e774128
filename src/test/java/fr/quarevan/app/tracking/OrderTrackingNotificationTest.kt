/*
 * Two launches share one BackendState. The signed-in launch hands a data-only push for the
 * assigned booking straight to the messaging service, waits for the notification, checks its title
 * and the ETA at the end of its text, and returns the intent saved in the notification's content
 * PendingIntent. A second launch starts the app with that intent and checks that the tracking
 * screen's arguments name the same booking. assignedBooking and waitFor come from
 * OrderTrackingJobTest, so the booking has a taxi and an ETA, and each wait polls the main looper
 * for up to 60 s.
 */
package fr.quarevan.app.tracking

import android.app.Notification
import android.app.NotificationManager
import backend.BackendState
import com.google.firebase.messaging.RemoteMessage
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.tracking.OrderTrackingJobTest.Companion.assignedBooking
import fr.quarevan.app.tracking.OrderTrackingJobTest.Companion.waitFor
import fr.quarevan.app.ui.base.push.G7MessagingService
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A booking's push posts its tracking notification, whose tap opens the app on that booking's tracking. */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingNotificationTest {

    /**
     * 300_000 ms is five minutes for both launches together.
     */
    @Test(timeout = 300_000)
    fun `a booking's push posts its tracking notification, which opens the app on the booking's tracking`() {
        val state = BackendState()
        val booking = assignedBooking(state)
        // The block's last value, the saved intent, becomes tapped.
        val tapped = AppLaunch.launchSignedIn(backendState = state) { app ->
            val push = RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setData(mapOf("channelId" to "order_tracking", "tpkId" to booking.tpkId)).build()
            // The service is built through Robolectric and given the message directly, so nothing
            // is delivered over the network.
            Robolectric.setupService(G7MessagingService::class.java).onMessageReceived(push)
            val posted = shadowOf(app.activity.applicationContext.getSystemService(NotificationManager::class.java))
            // firstOrNull stays null until something is posted, and waitFor keeps polling until
            // then.
            val notification = waitFor { posted.allNotifications.firstOrNull() }
            val extras = notification.extras
            assertEquals(app.activity.getString(R.string.order_tracking_status_on_the_way), extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            val eta = app.activity.getString(R.string.order_tracking_notification_eta, booking.eta!!)
            // Only the text's ending is checked, so other words may come before the ETA.
            assertTrue(extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith(eta))
            shadowOf(notification.contentIntent).savedIntent
        }
        // The user taps the notification: the app starts from its intent and shows the booking's tracking.
        AppLaunch.launch(backendState = state, intent = tapped) { app ->
            val tracking = waitFor { app.screen as? OrderTrackingFragment }
            // This overload of getParcelable takes the class and needs API 33 or later.
            assertEquals(booking.id, tracking.requireArguments().getParcelable("args", OrderTrackingArgs::class.java)!!.bookingId)
        }
    }
}
