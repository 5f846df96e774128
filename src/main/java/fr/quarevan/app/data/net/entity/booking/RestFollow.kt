/*
 * Models a ride-tracking JSON response as Moshi-mapped data classes: a required ride and call
 * section, plus optional vehicle and position sections. Each @JsonClass asks Moshi for a generated
 * adapter; the adapter classes below are those adapters. Each @Json name is the wire key, so
 * renaming a Kotlin property does not change the JSON.
 */
package fr.quarevan.app.data.net.entity.booking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestFollow(
    @Json(name = "ride") val ride: Ride,
    @Json(name = "vehicle") val vehicle: Vehicle?,
    @Json(name = "position") val position: Position?,
    @Json(name = "call") val call: Call,
) {
    @JsonClass(generateAdapter = true)
    data class Ride(
        @Json(name = "state") val state: String,
        @Json(name = "subState") val subState: String?,
        @Json(name = "subStateTime") val subStateTime: String?,
        @Json(name = "ETA") val etaInMinutes: Long?,
        @Json(name = "assignedTime") val assignedTime: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Vehicle(
        @Json(name = "code") val code: Int,
        @Json(name = "brand") val brand: String?,
        @Json(name = "color") val color: String?,
        @Json(name = "plate") val plate: String?
    )

    @JsonClass(generateAdapter = true)
    data class Position(
        @Json(name = "latitude") val latitude: Double,
        @Json(name = "longitude") val longitude: Double,
    )

    @JsonClass(generateAdapter = true)
    data class Call(
        @Json(name = "isCallG7Enabled") val isCallG7Enabled: Boolean,
        @Json(name = "isCallDriverEnabled") val isCallDriverEnabled: Boolean,
    )
}
