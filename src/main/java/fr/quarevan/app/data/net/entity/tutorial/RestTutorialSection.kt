/*
 * Describes one tutorial section from the network: two integer ids, a title read from
 * sectionsTitle, and a list of pictures, each with an id, alternative text and a url suffix.
 */
package fr.quarevan.app.data.net.entity.tutorial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestTutorialSection(
    @Json(name = "id") val id: Int,
    @Json(name = "idSection") val idSection: Int,
    @Json(name = "sectionsTitle") val title: String,
    @Json(name = "images") val pictures: List<Picture>,
) {
    @JsonClass(generateAdapter = true)
    data class Picture(
        @Json(name = "id") val id: Int,
        @Json(name = "alternativeText") val alternativeText: String,
        @Json(name = "url") val urlSuffix: String
    )
}
