/*
 * Holds an encoded polyline string under the JSON key encodedPolyline.
 */
package fr.quarevan.data.net.entity.google.directions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestPolyline(@Json(name = "encodedPolyline") val encodedPolyline: String)
