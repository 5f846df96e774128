/*
 * Reads and writes FCMTokenRegistrationRequest as a flat JSON object of four strings. fromJson
 * stores each key in a nullable local and builds the request only after the object is closed, so
 * keys may arrive in any order. toJson writes them in a fixed order. A single string adapter from
 * the Moshi instance handles all four values.
 */
package fr.quarevan.data.net.entity.fcm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FCMTokenRegistrationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FCMTokenRegistrationRequest>() {
    /**
     * The order of these names fixes the indexes from selectName: device_reference is 0, os_type
     * is 1, fcm_token is 2 and device_app_env is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_reference", "os_type",
            "fcm_token", "device_app_env")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "deviceReference")

    override fun fromJson(reader: JsonReader): FCMTokenRegistrationRequest {
        var deviceReference: String? = null
        var osType: String? = null
        var fcmToken: String? = null
        var deviceAppEnv: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any known key throws at once, naming both the property and its
                // JSON key.
                0 -> deviceReference = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deviceReference", "device_reference", reader)
                1 -> osType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osType",
                        "os_type", reader)
                2 -> fcmToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fcmToken", "fcm_token", reader)
                3 -> deviceAppEnv = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deviceAppEnv", "device_app_env", reader)
                -1 -> {
                    // An unknown key such as "extra" yields -1, and both its name and its whole
                    // value are skipped, even when that value is a nested object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the four keys is absent from the object, construction throws rather than using
        // a default.
        return FCMTokenRegistrationRequest(
            deviceReference = deviceReference ?: throw Util.missingProperty("deviceReference",
                    "device_reference", reader),
            osType = osType ?: throw Util.missingProperty("osType", "os_type", reader),
            fcmToken = fcmToken ?: throw Util.missingProperty("fcmToken", "fcm_token", reader),
            deviceAppEnv = deviceAppEnv ?: throw Util.missingProperty("deviceAppEnv",
                    "device_app_env", reader))
    }

    override fun toJson(writer: JsonWriter, value: FCMTokenRegistrationRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_reference")
        stringAdapter.toJson(writer, value.deviceReference)
        writer.name("os_type")
        stringAdapter.toJson(writer, value.osType)
        writer.name("fcm_token")
        stringAdapter.toJson(writer, value.fcmToken)
        writer.name("device_app_env")
        stringAdapter.toJson(writer, value.deviceAppEnv)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FCMTokenRegistrationRequest)"
}
