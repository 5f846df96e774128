/*
 * A fragment-result listener that reads a required MeetingPoint from the result bundle and
 * forwards it to the booking edition view model as a select-meeting-point event; the key argument
 * is ignored, so it works under any request key.
 */
package app.booking.edit

import android.os.Bundle
import app.util.bundle.requireParcelable
import app.meetingpoint.MeetingPoint
import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

class MeetingPointResultHandler(
    private val fragment: BookingEditionFragment
) : (String, Bundle) -> Unit {

    override fun invoke(
        key: String,
        bundle: Bundle
    ) {
        // This fixed bundle key must match the one the sending screen writes, or the required read
        // fails.
        val result = bundle.requireParcelable<MeetingPoint>(
            "MEETING_POINT_CHANGED_BUNDLE_KEY",
            null
        )

        val event = BookingEditEvent.OnSelectMeetingPointResult(
            result
        )

        fragment.viewModel.onAction(event)
    }
}
