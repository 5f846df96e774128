/*
 * Request body of four strings, each bound by @Json to a snake_case JSON key such as
 * device_reference or fcm_token.
 */
package fr.quarevan.data.net.entity.fcm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FCMTokenRegistrationRequest(
    @Json(name = "device_reference")
    val deviceReference: String,
    @Json(name = "os_type")
    val osType: String,
    @Json(name = "fcm_token")
    val fcmToken: String,
    @Json(name = "device_app_env")
    val deviceAppEnv: String
                                      )
