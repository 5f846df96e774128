/*
 * Reducer that copies the transport number and origin from an event into the state; null values
 * are stored as given, which clears those fields.
 */
package app.meetingpoint

internal class UpdateTransportLambda(private val transportUpdate: MeetingPointEvent.OnMeetingPointTransportUpdated) :

    (MeetingPointState) -> MeetingPointState {

    override fun invoke(old: MeetingPointState): MeetingPointState {
        return old.copy(
                transportNumber = transportUpdate.transportNumber,

                transportOrigin = transportUpdate.transportOrigin,
        )
    }
}
