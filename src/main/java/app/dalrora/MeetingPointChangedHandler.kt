/*
 * Fragment result callback that turns a returned MeetingPoint into an OnSelectMeetingPointResult
 * action. It pairs the point with the poiId and orderType from the MeetingPointPickerArgs captured
 * at construction.
 */
package app.dalrora

import android.os.Bundle
import app.meetingpoint.MeetingPoint
import app.meetingpoint.MeetingPointPickerArgs
import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

internal class MeetingPointChangedHandler(
    private val factory: MeetingPointPickerArgs,
    private val fragment: DalroRaFragment
) : (String, Bundle) -> Any? {
    override fun invoke(requestKey: String, bundle: Bundle): Any {
        // The requestKey is ignored, and the point is read only from the
        // MEETING_POINT_CHANGED_BUNDLE_KEY entry.
        val meetingPoint = bundle.requireParcelable<MeetingPoint>("MEETING_POINT_CHANGED_BUNDLE_KEY", null)
        val args = factory
        val action = DalroRaAction.OnSelectMeetingPointResult(args.poiId, meetingPoint, args.orderType)
        fragment.viewModel.onAction(action)
        return Unit
    }
}
