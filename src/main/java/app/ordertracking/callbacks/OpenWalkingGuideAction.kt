/*
 * Records an analytics event for opening the walking guide. The event carries the booking's
 * analytics parameters plus a "context" entry set to "orderTracking", added to a mutable copy of
 * that map.
 */
package app.ordertracking.callbacks

import app.account.AnalyticsParams
import app.account.NetworkMonitor
import app.booking2.BookingDetail
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel

class OpenWalkingGuideAction(
    val order: BookingDetail,
    val viewModel: OrderTrackingViewModel,
) {
    suspend operator fun invoke() {
        viewModel.analytics.track(
            NetworkMonitor.MonitorEvent.OPEN_WALKING_GUIDE,
            AnalyticsParams.forBooking(order)
                .toMutableMap()
                .apply { put("context", "orderTracking") },
        )
    }
}
