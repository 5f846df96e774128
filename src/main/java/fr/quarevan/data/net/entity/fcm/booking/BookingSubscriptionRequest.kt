/*
 * Carries a device's registration data as a JSON object with snake_case keys. All four strings are
 * required when it is parsed.
 */
package fr.quarevan.data.net.entity.fcm.booking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingSubscriptionRequest(
    @Json(name = "device_reference")
    val deviceReference: String,
    @Json(name = "os_type")
    val osType: String,
    @Json(name = "tpk_id")
    val taxiPakId: String,
    @Json(name = "device_app_env")
    val deviceAppEnv: String,
)
