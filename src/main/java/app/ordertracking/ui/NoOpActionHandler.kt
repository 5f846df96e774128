package app.ordertracking.ui

import app.meeting.MeetingPointId

/**
 * Stateless singleton, so one shared instance serves every drop-off item.
 */
object NoOpActionHandler : (MeetingPointId) -> Unit {
    override fun invoke(it: MeetingPointId) {
        // Clicks are ignored here.
    }
}
