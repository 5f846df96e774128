/*
 * Background job that builds an order-tracking payload from its input data, runs the tracking use
 * case and passes the use case's updates to a collector tied to a notification id. The constructor
 * registers the order_tracking channel on Android O and later, so the channel exists before doWork
 * runs. A payload that fails with an API error is reported, and the work ends as failed.
 */
package fr.quarevan.app.app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.crash.CrashReporter as ErrorReporter

class OrderTrackingNotificationWorker @AssistedInject constructor(
    private val orderTrackingNotificationResponseFactory: OrderTrackingResponseFactory,
    private val orderTrackingNotificationUseCase: OrderTrackingUseCase,
    val orderTrackingNotificationHelper: OrderTrackingHelper,
    val notificationManager: NotificationChannelManager,
    private val reporter: ErrorReporter,
    @Assisted private val appContext: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    init {
        // Notification channels exist only from API 26, and creating a channel with an id that
        // already exists does not reset settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "order_tracking",
                "Order Tracking",
                NotificationManager.IMPORTANCE_MAX
            ).apply {
                description = null
                group = null
                setShowBadge(true)
                setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                enableLights(false)
                lightColor = 0
                vibrationPattern = null
                enableVibration(false)
            }
            notificationManager.systemManager.createNotificationChannel(channel)
        }
    }

    override suspend fun doWork(): Result {
        // When tpkId is missing, the fixed fallback 42 is used, so every such run gets the same
        // id.
        val id =
            inputData.getString("tpkId")?.hashCode() ?: 42

        val payload = try {
            orderTrackingNotificationResponseFactory.create(inputData)
        }catch (e: AppError.ApiErrorException){
            reporter.report(e)
            return Result.failure()
        }

        val params = OrderTrackingUseCase.Params(payload)
        // The collector receives this worker and the id computed above. Success is reported once
        // collectUpdates returns.
        orderTrackingNotificationUseCase.execute(params).collectUpdates(OrderTrackingCollector(this, id))

        return Result.success()
    }
}
