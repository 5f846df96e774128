/*
 * Reads a MeetingPoint from a fragment result bundle and dispatches it to the map view model as a
 * selection result.
 */
package homemap

import android.os.Bundle
import bundleext.getParcelableCompat
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.MapEvent
import app.meetingpoint.MeetingPoint

internal class MeetingPointResultListener(private val fragment: HomeMapFragment) :
    Function2<String, Bundle, Unit> {
    override fun invoke(p1: String, bundle: Bundle) {
        // The cast is to a nullable type, so a missing or null value is still dispatched as a null
        // meeting point.
        val meetingPoint =
            bundle.getParcelableCompat("MEETING_POINT_CHANGED_BUNDLE_KEY", null) as MeetingPoint?
        fragment.viewModel.dispatchAction(MapEvent.OnSelectMeetingPointResult(meetingPoint))
    }
}
