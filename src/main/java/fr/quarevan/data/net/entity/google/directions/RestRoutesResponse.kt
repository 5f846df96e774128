/*
 * Wraps the list of routes returned under the JSON key routes.
 */
package fr.quarevan.data.net.entity.google.directions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestRoutesResponse(@Json(name = "routes") val routes: List<RestRoute>)
