/*
 * Reducer that swaps in a new meeting-point list and its lookup map together, so the two are never
 * replaced separately.
 */
package app.meetingpoint

internal class UpdateMeetingPointsLambda(
    private val meetingPoints: ArrayList<MeetingPoint>,
    private val meetingPointsMap: Map<String, MeetingPoint>,
) :

    (MeetingPointState) -> MeetingPointState {

    override fun invoke(old: MeetingPointState): MeetingPointState {
        return old.copy(
                meetingPointsUiModels = meetingPoints,

                meetingPointsMap = meetingPointsMap,
        )
    }
}
