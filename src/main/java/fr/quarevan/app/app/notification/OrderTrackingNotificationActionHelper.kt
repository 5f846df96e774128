/*
 * Handles the dismiss action of order-tracking notifications. A DISMISS_NOTIFICATION broadcast
 * with a booking id stops that booking's unique work and removes its notification; without a
 * booking id, it cancels all work tagged notification_worker.
 */
package fr.quarevan.app.app.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager

class OrderTrackingNotificationActionHelper {
    class NotificationActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any action other than DISMISS_NOTIFICATION is ignored.
            when (intent.action) {
                "DISMISS_NOTIFICATION" -> {
                    val bookingId = intent.getStringExtra("extra_booking_id")
                    if (bookingId != null) {
                        val workManagerRepository = WorkManager.getInstance(context)
                        // The work name and the notification id are both derived from the booking
                        // id, so they must match how the work was enqueued and the notification
                        // posted. For example, id "B1" gives work "order_tracking_B1" and
                        // notification id "B1".hashCode().
                        val workName = "order_tracking_$bookingId"
                        // Cancels the work registered under this booking's name
                        workManagerRepository.cancelUniqueWork(workName)
                        NotificationManagerCompat.from(context).cancel(null, bookingId.hashCode())
                    } else {
                        WorkManager.getInstance(context)
                            .cancelAllWorkByTag("notification_worker")
                    }
                }
            }
        }
    }
}
