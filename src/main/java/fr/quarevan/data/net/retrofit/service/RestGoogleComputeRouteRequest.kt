package fr.quarevan.data.net.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of a compute-route request, written from its generated adapters: origin and destination are
 * required, the other three have defaults.
 */
@JsonClass(generateAdapter = true)
data class RestGoogleComputeRouteRequest(
    @Json(name = "origin") val origin: Waypoint,
    @Json(name = "destination") val destination: Waypoint,
    @Json(name = "travelMode") val travelMode: String = "DRIVE",
    @Json(name = "languageCode") val languageCode: String = "en-US",
    @Json(name = "computeAlternativeRoutes") val computeAlternativeRoutes: Boolean = false,
) {
    @JsonClass(generateAdapter = true)
    data class Waypoint(@Json(name = "location") val location: Location)

    @JsonClass(generateAdapter = true)
    data class Location(@Json(name = "latLng") val latLng: LatLng)

    @JsonClass(generateAdapter = true)
    data class LatLng(
        @Json(name = "latitude") val latitude: Double,
        @Json(name = "longitude") val longitude: Double,
    )
}
