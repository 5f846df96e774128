/*
 * Looks up the booking with the given id among the view model's loaded booking infos. If it is
 * found, the cancellation is sent to both the monitor and the analytics tracker. It then launches
 * a coroutine in the view model's scope that builds LoadBookingsLambda for that view model.
 */
package app.booking.ui

import androidx.lifecycle.viewModelScope
import app.account.AnalyticsParams
import app.account.NetworkMonitor
import app.analytics.AnalyticsTracker
import app.analytics.CancellationParams
import fr.quarevan.app.ui.module.booking.bookings.BookingsViewModel2
import fr.quarevan.app.ui.module.booking.bookings.LoadBookingsLambda
import kotlinx.coroutines.launch

internal class CancelBookingAction(private val bookingId: String, private val viewModel: BookingsViewModel2) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val bookings = viewModel.internalState.bookingInfos
        if (bookings != null) {
            val bookingCard =
                bookings.map { it.bookingDetail }.find {
                it.booking.id == bookingId
            }
            if (bookingCard != null) {
                        viewModel.monitor.logEvent(NetworkMonitor.MonitorEvent.CANCEL_BOOKING, AnalyticsParams.bookingParams(bookingCard.booking))
                        viewModel.tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.CANCEL_BOOKING, CancellationParams.cancellationParams(bookingCard.booking))
            }
        }
        // This runs even when no bookings are loaded or the id is not found, so logging never
        // blocks it.
        viewModel.viewModelScope.launch {
            LoadBookingsLambda(viewModel)
        }
    }

}
