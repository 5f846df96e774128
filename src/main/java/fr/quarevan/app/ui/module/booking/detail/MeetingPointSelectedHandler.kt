/*
 * Wraps a MeetingPointId callback so that it sends a WalkingGuide action to the fragment's view
 * model, as onMeetingPointSelected does.
 */
package fr.quarevan.app.ui.module.booking.detail

import app.meeting.MeetingPointId

internal class MeetingPointSelectedHandler(
    private val fragment: BookingDetailFragment
) : (MeetingPointId) -> Unit {
    /**
     * Same attachment rule as CallTypeSelectedHandler.
     */
    override fun invoke(meetingPointId: MeetingPointId) {
        fragment.viewModel.onAction(BookingDetailAction.WalkingGuide(meetingPointId))
    }
}
