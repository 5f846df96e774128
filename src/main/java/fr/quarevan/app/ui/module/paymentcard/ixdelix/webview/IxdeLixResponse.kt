/*
 * Moshi models of a response in which responseCode is the only required top-level field, and both
 * the booking part and the error part may be absent or null. Success requires bookingId, id and
 * tpkId, while its delay and vehicle are optional. Vehicle requires only its taxi code.
 */
package fr.quarevan.app.ui.module.paymentcard.ixdelix.webview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IxdeLixResponse(
    @Json(name = "responseCode") val responseCode: Int,
    @Json(name = "bookingRsp") val success: Success?,
    @Json(name = "errorRsp") val failure: Failure?
) {

    @JsonClass(generateAdapter = true)
    class Success(
        @Json(name = "bookingId") val bookingId: String,
        @Json(name = "id") val clientReference: String,
        @Json(name = "tpkId") val taxiPakId: String,
        @Json(name = "delai") val delay: Int?,
        @Json(name = "vehicle") val vehicle: Vehicle?
    ) {

        @JsonClass(generateAdapter = true)
        class Vehicle(
            @Json(name = "taxi") val taxiCode: String,
            @Json(name = "brand") val brand: String?,
            @Json(name = "color") val color: String?
        )
    }

    /**
     * When errorRsp is present, both msgId and reason must be present and non-null.
     */
    @JsonClass(generateAdapter = true)
    class Failure(
        @Json(name = "msgId") val errorId: String,
        @Json(name = "reason") val reason: String
    )
}
