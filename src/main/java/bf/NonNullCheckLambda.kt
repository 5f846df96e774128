package bf

import app.meeting.MeetingPointId

// Callback that ignores the value it receives.
object NonNullCheckLambda : Function1<MeetingPointId, Unit> {
    /**
     * Passed as the meeting-point callback in RatingPromptContent, so selecting there does
     * nothing.
     */
    override fun invoke(id: MeetingPointId) {
    }
}
