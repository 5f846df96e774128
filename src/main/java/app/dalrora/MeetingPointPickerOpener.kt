/*
 * Opens the meeting-point picker as a child dialog of the fragment. Before showing it, it
 * registers fragment-result listeners for the change and cancel keys, so a result the dialog sends
 * reaches the matching handler.
 */
package app.dalrora

import androidx.core.os.bundleOf
import ktx.setFragmentResultListener
import app.meetingpoint.MeetingPointPickerArgs
import app.meetingpoint.MeetingPointPickerDialogFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

internal class MeetingPointPickerOpener(
    private val fragment: DalroRaFragment,
) : (MeetingPointPickerArgs) -> Unit {
    override fun invoke(args: MeetingPointPickerArgs) {
        // Listen to the result that our dialog fragment send to us.
        fragment.setFragmentResultListener("MEETING_POINT_CHANGED_REQUEST_KEY",
            MeetingPointChangedHandler(
                factory = args,
                fragment = fragment
            )::invoke)

        fragment.setFragmentResultListener("MEETING_POINT_CHANGED_CANCEL_KEY",
            UnusedBundleHandler(fragment)::invoke)

        with(MeetingPointPickerDialogFragment()) {
            // The args given to the change handler are the same ones passed to the dialog under
            // the extra_args key.
            arguments = bundleOf("extra_args" to args)
            show(fragment.childFragmentManager, "pick-meeting-point")
        }
    }
}
