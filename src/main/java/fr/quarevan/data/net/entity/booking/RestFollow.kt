/*
 * Moshi-generated adapters read a followed ride's JSON payload into RestFollow and four nested
 * types, one for each top-level key. ride and call are non-null, so a payload missing either fails
 * to parse. vehicle and position are nullable, so the payload can still be read before those
 * values are known.
 */
package fr.quarevan.data.net.entity.booking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RestFollow(
    @Json(name = "ride") val ride: Ride,
    @Json(name = "vehicle") val vehicle: Vehicle?,
    @Json(name = "position") val position: Position?,
    @Json(name = "call") val call: Call
) {

    /**
     * The ETA key is read as a whole number of minutes, and the time fields are kept as unparsed
     * strings.
     */
    @JsonClass(generateAdapter = true)
    data class Ride(
        @Json(name = "state") val state: String,
        @Json(name = "subState") val subState: String?,
        @Json(name = "subStateTime") val subStateTime: String?,
        @Json(name = "ETA") val etaInMinutes: Long?,
        @Json(name = "assignedTime") val assignedTime: String?,
        @Json(name = "attribute") val attribute: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Vehicle(
        @Json(name = "code") val code: Int,
        @Json(name = "brand") val brand: String?,
        @Json(name = "color") val color: String?,
        @Json(name = "plate") val plate: String?,
    )

    /**
     * A payload without latitude or longitude fails to parse, while bearing may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class Position(
        @Json(name = "latitude") val latitude: Double,
        @Json(name = "longitude") val longitude: Double,
        @Json(name = "bearing") val bearing: Double?
    )

    @JsonClass(generateAdapter = true)
    data class Call(
        @Json(name = "isCallG7Enabled") val isCallG7Enabled: Boolean,
        @Json(name = "isCallDriverEnabled") val isCallDriverEnabled: Boolean
    )
}
