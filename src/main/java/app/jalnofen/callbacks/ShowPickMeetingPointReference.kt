/*
 * Opens the meeting point picker as a child dialog of the fragment. The picker args go in its
 * arguments bundle under extra_args, and the dialog is tagged pick-meeting-point.
 */
package app.jalnofen.callbacks

import androidx.core.os.bundleOf
import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
import app.meetingpoint.MeetingPointPickerArgs
import app.meetingpoint.MeetingPointPickerDialogFragment

class ShowPickMeetingPointReference(
    private val fragment: JalnoFenFragment,
) : (MeetingPointPickerArgs) -> Unit {
    override fun invoke(args: MeetingPointPickerArgs) {
        MeetingPointPickerDialogFragment().apply {
            arguments = bundleOf(
                "extra_args" to args,
            )
        }.show(fragment.childFragmentManager, "pick-meeting-point")
    }
}
