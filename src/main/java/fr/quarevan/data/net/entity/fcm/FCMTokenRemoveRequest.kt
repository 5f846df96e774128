/*
 * Request body with three strings bound to snake_case JSON keys; unlike the registration request
 * it has no fcm_token.
 */
package fr.quarevan.data.net.entity.fcm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FCMTokenRemoveRequest(
    @Json(name = "device_reference")
    val deviceReference: String,
    @Json(name = "os_type")
    val osType: String,
    @Json(name = "device_app_env")
    val deviceAppEnv: String
                                )
