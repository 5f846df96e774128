package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each nested type gets its own generated adapter. This class reads only "id".
 */
@JsonClass(generateAdapter = true)
class RestResources(@Json(name = "id") val id: Int)
{
    @JsonClass(generateAdapter = true)
    data class Historic(
        @Json(name = "historicNumber") val historicNumber: Int,
        @Json(name = "historicSize") val historicSize: Int,
        @Json(name = "noAccess") val noAccess: RestNoAccess
    ) {
        // The string form is labelled "RestResources", not with this class's own name.
        override fun toString(): String =
            "RestResources(historicNumber=$historicNumber, historicSize=$historicSize, noAccess=$noAccess)"

        @JsonClass(generateAdapter = true)
        data class RestNoAccess(@Json(name = "title") val title: String, @Json(name = "text") val text: String)
    }

    @JsonClass(generateAdapter = true)
    data class RestRideFollowClickToCall(
        @Json(name = "g7PhoneNumber") val g7PhoneNumber: String,
        @Json(name = "driverPhoneNumber") val driverPhoneNumber: String
    )

    /**
     * driverWaitingTimeGpInMin is the only nullable field here, so it may be null or absent in the
     * JSON. Every other field must be present and non-null, or Moshi's generated adapter fails the
     * whole parse.
     */
    @JsonClass(generateAdapter = true)
    data class RestServiceLevel(
        @Json(name = "id") val id: Int,
        @Json(name = "description") val description: RestDescription,
        @Json(name = "serviceLevelId") val serviceLevelId: String,
        @Json(name = "pricePeak") val pricePeak: Int,
        @Json(name = "priceOffPeak") val priceOffPeak: Int,
        @Json(name = "luggageNumber") val luggageNumber: Int,
        @Json(name = "label") val label: String,
        @Json(name = "driverWaitingTimeGpInMin") val driverWaitingTimeGpInMin: Long?
    ) {
        @JsonClass(generateAdapter = true)
        data class RestDescription(@Json(name = "short") val short: String, @Json(name = "long") val long: String)

        @JsonClass(generateAdapter = true)
        data class RestInformation(
            @Json(name = "DI") val di: String,
            @Json(name = "DA") val da: String
        )
    }

    @JsonClass(generateAdapter = true)
    data class RestServiceLevelSection(
        @Json(name = "id") val id: Int,
        @Json(name = "title") val title: String,
        @Json(name = "idTws") val idTws: String,
        @Json(name = "isForYou") val isForYou: Boolean
    )

}
