/*
 * Turns one booking state into an ongoing notification on the order_tracking channel.
 * createNotification is called again for each state and returns a new Notification every time.
 * Tapping the notification reopens NavigationActivity, the stop action broadcasts to the
 * notification action receiver, and the optional call action opens the dialer.
 */
package fr.quarevan.app.app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import app.booking2.Booking
import fr.quarevan.app.R
import fr.quarevan.app.ui.NavigationActivity

/**
 * Builds the order tracking notification of a booking: its status as title, driver, vehicle and
 * arrival time as text, an action to stop following it and, when the driver's number is known,
 * one to call the driver. The stop action names the booking as the push did ([pushedId], its tpkId),
 * since the tracking work and the notification go by that name.
 */
class OrderTrackingHelper(private val context: Context) {

    fun createNotification(booking: Booking, pushedId: String): Notification {
        val taxi = booking.taxi
        val title = context.getString(
            when (booking.status) {
                Booking.BookingStatus.ABOARD -> R.string.order_tracking_status_on_board
                // For ASSIGNED, the ETA decides the title: zero or below reads as arrived, above
                // zero as on the way. Every status other than ABOARD and ASSIGNED reads as
                // searching.
                Booking.BookingStatus.ASSIGNED ->
                    if (booking.eta <= 0) R.string.order_tracking_status_arrived else R.string.order_tracking_status_on_the_way
                else -> R.string.order_tracking_status_searching
            }
        )
        // Missing parts are dropped before the parts are joined with " · ", so with no taxi and no
        // ETA the text is empty. Brand and colour form a single part, and when both are missing
        // the blank result is dropped.
        val text = listOfNotNull(
            taxi?.driverFirstName,
            listOfNotNull(taxi?.vehicleBrand, taxi?.vehicleColor).joinToString(" ").ifBlank { null },
            taxi?.vehiclePlateNumber,
            if (booking.status == Booking.BookingStatus.ASSIGNED && booking.eta > 0) {
                context.getString(R.string.order_tracking_notification_eta, booking.eta)
            } else {
                null
            },
        ).joinToString(" · ")

        // The request code comes from the booking id's hash, so different bookings keep separate
        // PendingIntents unless their hashes collide. FLAG_UPDATE_CURRENT refreshes an existing
        // intent with the same code.
        val openApp = PendingIntent.getActivity(
            context,
            booking.id.hashCode(),
            Intent(context, NavigationActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // Both the request code and the extra use pushedId, so each pushed booking gets its own
        // stop intent.
        val stop = PendingIntent.getBroadcast(
            context,
            pushedId.hashCode(),
            Intent(context, OrderTrackingNotificationActionHelper.NotificationActionReceiver::class.java)
                .setAction("DISMISS_NOTIFICATION")
                .putExtra("extra_booking_id", pushedId),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // setOnlyAlertOnce keeps repeated updates under the same id silent, and setOngoing stops
        // the user from swiping the notification away, which leaves the stop action as the way to
        // end it.
        val builder = NotificationCompat.Builder(context, "order_tracking")
            .setSmallIcon(R.drawable.logo_g7_white)
            .setColor(context.getColor(R.color.g7_brand))
            .setContentTitle(title)
            .setContentText(text)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setContentIntent(openApp)
            .addAction(0, context.getString(R.string.order_tracking_notification_stop), stop)
        // A null or blank driver number adds no call action. ACTION_DIAL only fills the number
        // into the dialer; it does not place the call.
        booking.driverPhone?.takeIf { it.isNotBlank() }?.let { phone ->
            val call = PendingIntent.getActivity(
                context,
                phone.hashCode(),
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")),
                PendingIntent.FLAG_IMMUTABLE,
            )
            builder.addAction(0, context.getString(R.string.order_tracking_notification_call_driver), call)
        }
        return builder.build()
    }
}
