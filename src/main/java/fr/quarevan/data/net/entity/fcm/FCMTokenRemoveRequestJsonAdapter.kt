/*
 * Reads and writes FCMTokenRemoveRequest as a JSON object with device_reference, os_type and
 * device_app_env. Values are gathered into nullable locals while the object is scanned, and the
 * request is built after endObject, so every key must be present and non-null. toJson emits the
 * same three keys in a fixed order.
 */
package fr.quarevan.data.net.entity.fcm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FCMTokenRemoveRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FCMTokenRemoveRequest>() {
    /**
     * Indexes from selectName follow this list, so os_type is 1 and device_app_env is 2; a
     * fcm_token key yields -1 here and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_reference", "os_type", "device_app_env")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "deviceReference")

    override fun fromJson(reader: JsonReader): FCMTokenRemoveRequest {
        var deviceReference: String? = null
        var osType: String? = null
        var deviceAppEnv: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value replaces the earlier one.
                0 -> deviceReference = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deviceReference", "device_reference", reader)
                1 -> osType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osType",
                        "os_type", reader)
                2 -> deviceAppEnv = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deviceAppEnv", "device_app_env", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"device_reference":"d","os_type":"x"} the loop ends without device_app_env, so
        // construction throws missingProperty.
        return FCMTokenRemoveRequest(
            deviceReference = deviceReference ?: throw Util.missingProperty("deviceReference",
                    "device_reference", reader),
            osType = osType ?: throw Util.missingProperty("osType", "os_type", reader),
            deviceAppEnv = deviceAppEnv ?: throw Util.missingProperty("deviceAppEnv",
                    "device_app_env", reader))
    }

    override fun toJson(writer: JsonWriter, value: FCMTokenRemoveRequest?) {
        // Null requests are rejected; callers that need null in the output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_reference")
        stringAdapter.toJson(writer, value.deviceReference)
        writer.name("os_type")
        stringAdapter.toJson(writer, value.osType)
        writer.name("device_app_env")
        stringAdapter.toJson(writer, value.deviceAppEnv)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FCMTokenRemoveRequest)"
}
