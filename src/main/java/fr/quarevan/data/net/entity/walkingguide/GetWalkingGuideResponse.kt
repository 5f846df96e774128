/*
 * Holds the top-level response body, which is the list found under the walking_guide_pdrs key.
 */
package fr.quarevan.data.net.entity.walkingguide

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWalkingGuideResponse(
    @Json(name = "walking_guide_pdrs") val walkingGuides: List<RestWalkingGuide>
)
