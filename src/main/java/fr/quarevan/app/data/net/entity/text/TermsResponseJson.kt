package fr.quarevan.app.data.net.entity.text

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property content content of the terms
 * @property version version of the terms
 */
@JsonClass(generateAdapter = true)
internal data class TermsResponseJson(
    @Json(name = "content") val content: String,
    @Json(name = "version") val version: String
)
