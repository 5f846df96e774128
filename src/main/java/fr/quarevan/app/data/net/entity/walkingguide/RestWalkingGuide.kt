/*
 * Describes one walking guide as received over the network: its identifiers, its title and an
 * ordered list of steps, each step carrying a picture. Every property except the picture's
 * alternativeText is non-null, so any JSON for it must supply all of them.
 */
package fr.quarevan.app.data.net.entity.walkingguide

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestWalkingGuide(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "idMeetingPoint") val idMeetingPoint: String,
    @Json(name = "idMeetingPointRecette") val idMeetingPointRecette: String,
    @Json(name = "walking_guide_steps") val walkingGuideSteps: List<WalkingGuideStep>
) {
    @JsonClass(generateAdapter = true)
    data class WalkingGuideStep(
        @Json(name = "id") val id: String,
        @Json(name = "description") val description: String,
        @Json(name = "title") val title: String,
        @Json(name = "picture") val picture: Picture
    ) {
        /**
         * alternativeText is the only nullable property anywhere in this tree.
         */
        @JsonClass(generateAdapter = true)
        data class Picture(
            @Json(name = "alternativeText") val alternativeText: String?,
            @Json(name = "url") val url: String
        )
    }
}
