/*
 * Runs a no-argument callback for any MeetingPointId and ignores the id itself.
 */
package app.ordertracking.ui

import app.meeting.MeetingPointId

class DismissClickForwarder(private val onClick: () -> Unit) : (MeetingPointId) -> Unit {
    override fun invoke(it: MeetingPointId) {
        onClick()
    }
}
