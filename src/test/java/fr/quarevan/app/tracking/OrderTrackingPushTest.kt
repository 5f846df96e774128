package fr.quarevan.app.tracking

import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.app.notification.OrderTrackingNotificationActionHelper
import fr.quarevan.app.ui.base.push.G7MessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The rules the push job rests on, in the started app: an order tracking push without its booking
 * (tpkId) is dropped, one with it gets its booking's own tracking work, and the notification's stop
 * action cancels that work.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingPushTest {

    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    @Test
    fun `an order tracking push starts its booking's work and the stop action cancels it`() = AppLaunch.launch { app ->
        val service = Robolectric.setupService(G7MessagingService::class.java)
        val workManager = WorkManager.getInstance(app.activity)

        service.onMessageReceived(push("channelId" to "order_tracking"))
        assertTrue(workManager.getWorkInfosByTag("notification_worker").get().isEmpty())

        service.onMessageReceived(push("channelId" to "order_tracking", "tpkId" to "B42"))
        assertEquals(1, workManager.getWorkInfosForUniqueWork("order_tracking_B42").get().size)

        OrderTrackingNotificationActionHelper.NotificationActionReceiver().onReceive(
            app.activity,
            Intent("DISMISS_NOTIFICATION").putExtra("extra_booking_id", "B42"),
        )
        val states = workManager.getWorkInfosForUniqueWork("order_tracking_B42").get().map { it.state }
        assertEquals(listOf(WorkInfo.State.CANCELLED), states)
    }
}
