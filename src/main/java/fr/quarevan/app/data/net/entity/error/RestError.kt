package fr.quarevan.app.data.net.entity.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Backend's standard errors.
 */
@JsonClass(generateAdapter = true)
data class RestError(
    @Json(name = "title")
    val title: String,
    @Json(name = "detail")
    val detail: String
)
