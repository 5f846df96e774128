/*
 * Holds one walking guide: its id, the meeting point id it refers to, a title and a category tag.
 */
package app.content

import app.booking2.WalkingGuideId
import app.meeting.MeetingPointId
import app.tag.CategoryTag

data class WalkingGuideEntity(
    val id: WalkingGuideId,
    val idMeetingPointTws: MeetingPointId,
    val title: String,
    val categoryTag: CategoryTag,
) {
    override fun toString(): String =
        "WalkingGuideRoomEntity(" +
            "id=$id, " +
            "idMeetingPointTws=$idMeetingPointTws, " +
            "title=$title, " +
            "categoryTag=$categoryTag" +
            ")"
}
