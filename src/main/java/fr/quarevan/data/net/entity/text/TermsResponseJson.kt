/*
 * Moshi-generated JSON model of terms, where content and version must both be non-null strings.
 */
package fr.quarevan.data.net.entity.text

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsResponseJson(
    @Json(name = "content") val content: String,
    @Json(name = "version") val version: String,
)
