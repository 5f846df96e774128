/*
 * Models one tutorial section and its images as read from JSON. @Json maps the Kotlin names to
 * keys that differ from them, such as title to "sectionsTitle" and pictures to "images".
 */
package fr.quarevan.data.net.entity.tutorial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestTutorialSection(
    @Json(name = "id")
    val id: Int,
    @Json(name = "idSection")
    val idSection: Int,
    @Json(name = "sectionsTitle")
    val title: String,
    @Json(name = "images")
    val pictures: List<Picture>
) {
    @JsonClass(generateAdapter = true)
    data class Picture(
        @Json(name = "id")
        val id: Int,
        @Json(name = "alternativeText")
        val alternativeText: String,
        @Json(name = "url")
        val urlSuffix: String
    )
}
