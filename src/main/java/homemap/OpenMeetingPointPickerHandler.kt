/*
 * Opens the meeting-point picker dialog as a child of the map fragment. Before showing it, two
 * result listeners are registered: one for a changed meeting point and one for a request to change
 * the address.
 */
package homemap

import androidx.core.os.bundleOf
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fragmentext.setFragmentResultListener
import app.meetingpoint.MeetingPointPickerArgs
import app.meetingpoint.MeetingPointPickerDialogFragment

internal class OpenMeetingPointPickerHandler(private val receiver: HomeMapFragment) : Function1<MeetingPointPickerArgs, Unit> {
    override fun invoke(p1: MeetingPointPickerArgs) {
        // Both listeners are registered before the dialog is shown, so results it posts under
        // these keys reach the fragment.
        receiver.setFragmentResultListener(
            "MEETING_POINT_CHANGED_REQUEST_KEY",
            MeetingPointResultListener(receiver),
        )
        receiver.setFragmentResultListener(
            "CHANGE_ADDRESS_REQUEST_KEY",
            ChangeAddressResultListener(receiver),
        )
        MeetingPointPickerDialogFragment()
            .apply {
                // The picker receives its arguments under the "extra_args" key.
                arguments = bundleOf("extra_args" to p1)
            }
            .show(receiver.childFragmentManager, "pick-meeting-point")
    }
}
