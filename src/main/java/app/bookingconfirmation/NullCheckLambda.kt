/*
 * A singleton callback that takes a MeetingPointId and does nothing with it.
 */
package app.bookingconfirmation

import app.meeting.MeetingPointId

object NullCheckLambda : Function1<MeetingPointId, Unit> {
    override fun invoke(it: MeetingPointId) { }
}
