package fr.quarevan.data.net.entity.tutorial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Rest entity
 */
@JsonClass(generateAdapter = true)
data class GetTutorialResponse(
        @Json(name = "tutorial_sections")
        val sections: List<RestTutorialSection>
)
