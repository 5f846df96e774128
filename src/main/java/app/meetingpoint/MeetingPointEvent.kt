/*
 * Lists the user actions the meeting-point sheet can send: picking a point, editing transport
 * details, validating, and acknowledging a failed load.
 */
package app.meetingpoint

/**
 * This tells which events are managed by meeting-point composables.
 */
internal sealed class MeetingPointEvent {

    data class OnMeetingPointPicked(val meetingPoint: MeetingPoint) : MeetingPointEvent()

    data class OnMeetingPointTransportUpdated(
        val transportNumber: String?,
        val transportOrigin: String?
    ) :
        MeetingPointEvent()

    data object Validate : MeetingPointEvent()

    data object LoadingMeetingPointFailAcknowledge : MeetingPointEvent()
}
