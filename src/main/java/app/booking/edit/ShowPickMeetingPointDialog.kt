/*
 * Opens the meeting point picker as a child dialog after registering two result listeners: one for
 * a changed meeting point and one for a changed address.
 */
package app.booking.edit

import androidx.core.os.bundleOf
import ktx.setFragmentResultListener
import app.meetingpoint.MeetingPointPickerArgs
import app.meetingpoint.MeetingPointPickerDialogFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

fun BookingEditionFragment.showPickMeetingPointDialog(args: MeetingPointPickerArgs) {
    setFragmentResultListener("MEETING_POINT_CHANGED_REQUEST_KEY", this::handlePickMeetingPointResult)
    setFragmentResultListener("CHANGE_ADDRESS_REQUEST_KEY", this::handleChangeAddress)
    // The args go under extra_args, and the dialog is tagged pick-meeting-point in
    // childFragmentManager, the same manager used by the other dialogs in this package.
    MeetingPointPickerDialogFragment()
        .apply {
            arguments = bundleOf("extra_args" to args)
        }.show(childFragmentManager, "pick-meeting-point")
}
