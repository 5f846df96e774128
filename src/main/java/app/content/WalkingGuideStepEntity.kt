/*
 * Holds one step of a walking guide, tied to the guide by walkingGuideId and numbered by index,
 * with a title, description and one picture.
 */
package app.content

import app.booking2.WalkingGuideId
import java.net.URL

data class WalkingGuideStepEntity(
    val id: WalkingGuideStepId,
    val index: Int,
    val walkingGuideId: WalkingGuideId,
    val description: String,
    val title: String,
    val picture: Picture
) {
    /**
     * The alternative text may be null, but every picture needs a URL.
     */
    data class Picture(
        val alternativeText: String?,
        val url: URL
    )
    override fun toString(): String =
        "WalkingGuideStepRoomEntity(" +
            "id=$id, " +
            "index=$index, " +
            "walkingGuideId=$walkingGuideId, " +
            "description=$description, " +
            "title=$title, " +
            "picture=$picture" +
            ")"
}
