/*
 * Handles a fragment result that carries a picked meeting point by sending it to the view model as
 * an OnMeetingPointResult event.
 */
package app.jalnofen.callbacks

import android.os.Bundle
import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.jalnofen.JalnoFenEvent
import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
import app.meetingpoint.MeetingPoint

class MeetingPointChangedListener(
    private val fragment: JalnoFenFragment,
) : (String, Bundle) -> Unit {
    /**
     * The request key is not checked, so every result routed here is read the same way.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        val meetingPoint = bundle.requireParcelable<MeetingPoint>("MEETING_POINT_CHANGED_BUNDLE_KEY", null)
        fragment.viewModel.onEvent(JalnoFenEvent.OnMeetingPointResult(meetingPoint))
    }
}
