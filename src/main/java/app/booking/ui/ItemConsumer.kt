package app.booking.ui

import app.meeting.MeetingPointId

/**
 * Stateless singleton that discards every meeting point id passed to it.
 */
internal object ItemConsumer: (MeetingPointId) -> Unit {
    // Visualized meeting points are ignored
    override fun invoke(p1: MeetingPointId) {
    }

}
