/*
 * Holds one route's distance in meters and its polyline, both required when parsed from JSON.
 */
package fr.quarevan.data.net.entity.google.directions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestRoute(
    @Json(name = "distanceMeters") val distance: Int,
    @Json(name = "polyline") val polyline: RestPolyline,
)
