/*
 * Holds the tutorial response body, mapping the JSON key tutorial_sections to a list of sections.
 */
package fr.quarevan.app.data.net.entity.tutorial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTutorialResponse(
    @Json(name = "tutorial_sections") val sections: List<RestTutorialSection>
)
