/*
 * Describes one walking guide as it arrives over the network. Each guide carries an Int id, a
 * title, two meeting-point strings and an ordered list of steps. Each step nests a picture, and
 * only its alternative text may be null.
 */
package fr.quarevan.data.net.entity.walkingguide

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

    @JsonClass(generateAdapter = true)
    data class Picture(
        @Json(name = "alternativeText") val alternativeText: String?,
        @Json(name = "url") val url: String
    )
  }
}
