/*
 * Models the top-level walking guide response, whose guide list arrives under the
 * "walking_guide_pdrs" JSON key.
 */
package fr.quarevan.app.data.net.entity.walkingguide

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWalkingGuideResponse(
    @Json(name = "walking_guide_pdrs") val walkingGuides: List<RestWalkingGuide>
)
