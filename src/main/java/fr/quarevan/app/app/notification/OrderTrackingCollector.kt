package fr.quarevan.app.app.notification

import app.booking2.Booking
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts the tracking notification for each state of the followed booking under [notificationId]
 * (no tag), and takes it down once the booking has reached a final status.
 */
class OrderTrackingCollector(
    private val worker: OrderTrackingNotificationWorker,
    private val notificationId: Int,
) : FlowCollector<Booking> {

    override suspend fun emit(value: Booking) {
        if (value.status in OrderTrackingUseCase.FINAL_STATUSES) {
            worker.notificationManager.manager.cancel(null, notificationId)
        } else {
            worker.notificationManager.show(
                null,
                notificationId,
                worker.orderTrackingNotificationHelper.createNotification(value, worker.inputData.getString("tpkId") ?: value.id),
            )
        }
    }
}
