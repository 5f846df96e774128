/*
 * Immutable model of a walking guide linked to a meeting point, holding a title and a list of
 * steps, each with text and one picture.
 */
package app.di.provider

import app.booking2.WalkingGuideId
import app.content.WalkingGuideStepId
import app.meeting.MeetingPointId
import java.net.URL

data class WalkingGuide(
    public val id: WalkingGuideId,
    public val title: String,
    public val idMeetingPointTWS: MeetingPointId,
    public val steps: List<Step>
) {
    public data class Step(
        public val id: WalkingGuideStepId,
        public val description: String,
        public val title: String,
        public val picture: Picture
    ) {
        /**
         * alternativeText may be null, while url is always present.
         */
        public data class Picture(public val alternativeText: String?, public val url: URL)
    }
}
