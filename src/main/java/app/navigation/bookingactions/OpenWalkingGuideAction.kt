/*
 * Coroutine block that tracks an OPEN_WALKING_GUIDE analytics event for a booking through the view
 * model's analytics.
 */
package app.navigation.bookingactions

import app.account.Analytics
import app.account.AnalyticsParams
import app.booking2.BookingDetail
import fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel
import kotlinx.coroutines.CoroutineScope

class OpenWalkingGuideAction(
    internal val booking: BookingDetail,
    internal val viewModel: BookingDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The booking's params are copied into a mutable map so the "context" entry can be added.
        // An existing "context" key would be overwritten with "bookingDetail".
        val params = AnalyticsParams(booking).toMutableMap()
        params["context"] = "bookingDetail"
        viewModel.analytics.track(Analytics.Event.OPEN_WALKING_GUIDE, params)
    }
}
