package fr.quarevan.data.net.entity.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The entity class used to convert json entity received as API error responses.
 */
@JsonClass(generateAdapter = true)
data class RestError(@Json(name = "title") val title: String,
                     @Json(name = "detail") val detail: String)
