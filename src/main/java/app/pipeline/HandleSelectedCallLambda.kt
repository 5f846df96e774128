/*
 * Tracks an analytics event for a call result. A null id stops it early. Otherwise the selected
 * call's type chooses the assistance or driver event, which is sent through the presenter's
 * monitor with the booking's parameters.
 */
package app.pipeline

import app.account.NetworkMonitor.MonitorEvent
import app.account.toAnalyticsParams
import app.booking2.Booking
import app.booking2.CallType
import app.pipeline.AssistanceDialogPresenter.Call

class HandleSelectedCallLambda(
    private val selectedCall: Call,
    private val owner: AssistanceDialogPresenter
) {
    operator fun invoke(result: Pair<String?, Booking?>) {
        val id = result.first
        val booking = result.second
        if (id == null) return
        val event = when (selectedCall.type) {
            CallType.ASSISTANCE -> MonitorEvent.CALL_G7
            CallType.DRIVER -> MonitorEvent.CALL_DRIVER
        }
        owner.monitor.track(
            event,
            booking.toAnalyticsParams()
        )
    }
}
