/*
 * Wraps a no-argument callback as a MeetingPointId handler that ignores the id.
 */
package app.ordertracking.ui

import app.meeting.MeetingPointId

class ActionClickForwarder(private val onClick: () -> Unit) : (MeetingPointId) -> Unit {
    override fun invoke(it: MeetingPointId) {
        onClick()
    }
}
