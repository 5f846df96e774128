/*
 * Opens the same meeting-point picker dialog as the picker handler. It registers only a
 * MeetingPointSheetResultListener for changed meeting points and does not handle address-change
 * requests.
 */
package homemap

import androidx.core.os.bundleOf
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fragmentext.setFragmentResultListener
import app.meetingpoint.MeetingPointPickerArgs
import app.meetingpoint.MeetingPointPickerDialogFragment

internal class OpenMeetingPointSheetHandler(private val receiver: HomeMapFragment)
    : Function1<MeetingPointPickerArgs, Unit> {
    override fun invoke(p1: MeetingPointPickerArgs) {
        receiver.setFragmentResultListener(
            "MEETING_POINT_CHANGED_REQUEST_KEY",
            MeetingPointSheetResultListener(receiver),)
        // The dialog is shown with the same "pick-meeting-point" tag, inside the fragment's child
        // fragment manager.
        MeetingPointPickerDialogFragment()
            .apply {
                arguments = bundleOf("extra_args" to p1)
            }
            .show(receiver.childFragmentManager, "pick-meeting-point")
    }
}
