/*
 * Handles a request key and result bundle by reading a MeetingPoint from the bundle and passing it
 * to the recap view model as a meeting-point selection event.
 */
package app.recap

import android.os.Bundle
import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapEvent
import app.meetingpoint.MeetingPoint

class MeetingPointChangedListener(
    val fragment: OrderRecapFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // requestKey is not read, so the point is always taken from this fixed bundle key.
        val meetingPoint = bundle.requireParcelable<MeetingPoint>(
            "MEETING_POINT_CHANGED_BUNDLE_KEY",
            null
        )
        fragment.viewModel.onEvent(
            RecapEvent.OnSelectMeetingPointResult(meetingPoint)
        )
    }
}
