/*
 * Receives Firebase Cloud Messaging pushes and new tokens, with its injected fields filled in
 * onCreate before any callback reads them. handleIntent sends every intent that has extras, other
 * than a new-token intent, straight to onMessageReceived. There, a data message with a channelId
 * is either queued as unique expedited work (order tracking) or passed to the base class. A
 * message with no channelId but a notification payload becomes a system notification that opens
 * NavigationActivity, shown only when notifications may be posted. onNewToken reports the token on
 * the injected coroutine scope.
 */
package fr.quarevan.app.ui.base.push

import android.Manifest
import android.app.Notification as AndroidNotification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.toPersistableBundle
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import app.ui.util2.getInitializerComponent
import fr.quarevan.app.R
import fr.quarevan.app.app.notification.OrderTrackingNotificationWorker
import fr.quarevan.app.ui.NavigationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.di.AppComponent
import app.logging.Logger2 as Logger
import fr.quarevan.app.app.notification.NotificationChannelManager
import fr.quarevan.app.app.notification.OrderTrackingNotificationLauncher
import javax.inject.Inject

@AndroidEntryPoint
class G7MessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var orderTrackingNotificationLauncher: OrderTrackingNotificationLauncher

    @Inject
    lateinit var updateFCMTokenUseCase: UpdateFcmTokenUseCase

    @Inject
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject
    lateinit var notificationManager: NotificationChannelManager

    /**
     * The lateinit fields below are read by every callback, so they must be injected here; Android
     * calls onCreate before the service handles any intent.
     */
    override fun onCreate() {
        super.onCreate()
        val appContext = applicationContext.applicationContext
            ?: error("Context is not an Application")
        (appContext.getInitializerComponent() as AppComponent).inject(this)
    }

    /**
     * Any intent carrying extras, other than a new-token intent, is parsed as a RemoteMessage and
     * sent to onMessageReceived, skipping the base handling. New-token intents and intents
     * without extras reach super.
     */
    override fun handleIntent(intent: Intent?) {
        val extras = intent?.extras
        // Compared against the literal action string, so a token refresh keeps the base class path
        // that ends in onNewToken.
        val isNewToken = intent?.action == "com.google.firebase.messaging.NEW_TOKEN"
        val remoteMessage = if (intent != null && extras != null && !isNewToken) RemoteMessage(extras) else null
        if (remoteMessage != null) {
            onMessageReceived(remoteMessage)
        } else {
            super.handleIntent(intent)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        logger.debug(TAG, "new push message received $message")
        val data = message.data
        // Any non-null channelId ends at the return below, so such messages never reach the
        // notification-payload path, whatever their channel.
        if (data.containsKey("channelId") && data["channelId"] != null) {
            when (data["channelId"]) {
                "order_tracking" -> {
                    val tpkId = data["tpkId"]
                    // An order_tracking message without tpkId is dropped with no notification and
                    // no call to super.
                    if (tpkId != null) {
                        // Order tracking pushes are handed to an expedited worker, one per order
                        val workManager = orderTrackingNotificationLauncher.workManager
                        // One name per order: tpkId "42" gives "order_tracking_42", and REPLACE
                        // cancels older work under that name, so only the latest push for an order
                        // is handled.
                        val uniqueWorkName = "order_tracking_$tpkId"
                        // The whole data map, channelId and tpkId included, becomes the worker's
                        // input.
                        val inputData = Data.Builder().putAll(message.data).build()
                        // With DROP_WORK_REQUEST, the request is discarded when the app has no
                        // expedited quota left, rather than run as ordinary work.
                        val request = OneTimeWorkRequest.Builder(OrderTrackingNotificationWorker::class.java)
                            .setExpedited(OutOfQuotaPolicy.DROP_WORK_REQUEST)
                            .addTag("notification_worker")
                            .setInputData(inputData)
                            .build()
                        workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, listOf(request))
                    }
                }

                else -> {
                    super.onMessageReceived(message)
                }
            }
            return
        }
        // Reached only when the data has no channelId; a message with neither a channelId nor a
        // notification payload is left to the base class.
        val notification = message.notification
        if (notification == null) {
            super.onMessageReceived(message)
            return
        }

        // One Bundle copy of the data serves as both the intent extras and the notification
        // extras, so NavigationActivity receives the push data.
        val bundle = Bundle(message.data.toPersistableBundle())
        val intent = Intent(this, NavigationActivity::class.java)
            .apply {
                // CLEAR_TOP with SINGLE_TOP reuses a running NavigationActivity, which gets the
                // intent through onNewIntent instead of a new instance.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtras(bundle)
            }

        // Pushes that name no channel are posted to a channel with id "default".
        val notificationChannelId = notification.channelId ?: "default"
        // The requestCode comes from notification.hashCode(), so distinct notifications get
        // distinct PendingIntents; FLAG_UPDATE_CURRENT refreshes the extras when a code repeats.
        val androidNotification = AndroidNotification.Builder(this, notificationChannelId)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setExtras(bundle)
            .setSmallIcon(R.drawable.logo_g7_white)
            .setColor(getColor(R.color.g7_brand))
            .setContentIntent(
                PendingIntent.getActivity(
                    /* context = */ this,
                    /* requestCode = */ notification.hashCode(),
                    /* intent = */ intent,
                    /* flags = */ PendingIntent.FLAG_IMMUTABLE or
                        PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setAutoCancel(true)
            .build()

        val permissionGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        // Without the permission the notification is built but never shown.
        if (permissionGranted) {
            // A missing channel is created on the fly, with its id as its visible name and default
            // importance; existing channels are left untouched.
            androidNotification.channelId?.let { channelId ->
                if (notificationManager.manager.getNotificationChannel(channelId) == null) {
                    val newChannel = NotificationChannel(
                        channelId,
                        channelId,
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationManager.manager.createNotificationChannel(newChannel)
                }
            }
            val typeTag = notification.tag
            // messageId may be null; Kotlin's nullable hashCode then returns 0, so such messages
            // that share a tag also share id 0 and replace one another.
            val notificationId = message.messageId
            notificationManager.show(typeTag, notificationId.hashCode(), androidNotification)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        logger.debug(TAG, "new messaging token $token")
        // The update runs on the injected scope, not tied to this service, and onNewToken returns
        // without waiting for it.
        applicationCoroutineScope.launch {
            updateFCMTokenUseCase.execute(
                UpdateFcmTokenUseCase.Params(token = token)
            )
        }
    }

    companion object {
        private const val TAG = "G7MessagingService"
    }
}
