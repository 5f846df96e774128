/*
 * Keeps an order-tracking notification running for the booking whose id comes in the worker's
 * input data. doWork asks the interactor for the booking, starts handleBooking in a child job,
 * then waits on that job. While it waits, a receiver registered for a package-scoped stop action
 * can cancel the job and remove notification 1. getForegroundInfo builds the foreground
 * notification under that same id, from the stored UI model or from a default one.
 */
package fr.quarevan.app.ui.module.ordertracking.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import fr.quarevan.grandpublic.R
import logging.Logger
import interactor.ObserveBookingForOrderTrackingInteractor
import result.BookingSourceResult
import tracking.NotificationFactory
import tracking.NotificationIntentFactory
import tracking.NotificationUiModel
import tracking.NotificationUiModelMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

internal class OrderTrackingNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val logger: Logger,
    private val notificationFactory: NotificationFactory,
    private val notificationManager: NotificationManagerCompat,
    private val orderTrackingNotificationUiModelMapper: NotificationUiModelMapper,
    private val observeBookingForOrderTrackingInteractor: ObserveBookingForOrderTrackingInteractor,
    private val notificationIntentFactory: NotificationIntentFactory
) : CoroutineWorker(context, params) {

    /**
     * Notification UI model reused by getForegroundInfo when set
     */
    private var foregroundInfo: NotificationUiModel? = null

    override suspend fun doWork(): Result {
        // A missing "booking_id" ends the work as a failure before anything is observed or
        // registered.
        val bookingId = inputData.getString("booking_id") ?: return Result.failure()

        val bookingSourceResult = observeBookingForOrderTrackingInteractor.observe(bookingId)
        // An error result also fails the work before the receiver is registered, so there is
        // nothing to unregister on this path.
        if (bookingSourceResult is BookingSourceResult.Error) {
            logger.error("An error occured during retrieve of booking source of observation : ${bookingSourceResult.errorMessage()}")
            return Result.failure()
        }
        // requireNotNull throws if a result that is not an Error still yields null.
        val booking = requireNotNull(bookingSourceResult.getOrNull())

        // The scope reuses the worker's own coroutine context, so this job is a child of the
        // worker's job and stops when the work itself is cancelled.
        val handleBookingJob = CoroutineScope(currentCoroutineContext()).launch {
            handleBooking(booking, this@OrderTrackingNotificationWorker)
        }

        // stop receiver
        val stopAction =
            "${notificationIntentFactory.context.packageName}.ORDER_TRACKING_NOTIFICATION_STOP"
        // The receiver is built after launch, so it always has a live job to cancel.
        val receiver = StopReceiver(stopAction, handleBookingJob, this@OrderTrackingNotificationWorker)
        // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach the stop action.
        ContextCompat.registerReceiver(
            applicationContext,
            receiver,
            IntentFilter(stopAction),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // join returns normally when the stop broadcast cancels the job. The finally block
        // unregisters the receiver even when join throws because the worker itself was cancelled.
        try {
            handleBookingJob.join()
        } finally {
            applicationContext.unregisterReceiver(receiver)
        }

        // Success is returned both when handleBooking finishes and when it was stopped through the
        // broadcast.
        return Result.success()
    }

    /**
     * Falls back to a default notification while no UI model is available
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        // With no stored model, a default is used: the assigned icon, a title from a string
        // resource, and empty text, big text and addresses.
        val uiModel = foregroundInfo
            ?: NotificationUiModel(
                R.drawable.assigned,
                title = notificationFactory.context.getString(R.string.order_tracking_notification_foreground_info_text),
                text = "",
                bigText = "",
                addresses = ""
            )

        // Notification id 1 is the same id that StopReceiver cancels.
        return ForegroundInfo(
            1,
            notificationFactory.createNotification(uiModel),
            0
        )
    }

    /**
     * Ties the stop action to one job and to the worker whose notification manager removes the
     * notification.
     */
    private class StopReceiver(
        private val action: String,
        private val job: Job,
        private val worker: OrderTrackingNotificationWorker
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents for any other action are ignored.
            if (intent.action == action) {
                job.cancel()
                // Id 1 matches the foreground notification id, so stopping also removes the
                // notification.
                worker.notificationManager.cancel(1)
            }
        }
    }
}
