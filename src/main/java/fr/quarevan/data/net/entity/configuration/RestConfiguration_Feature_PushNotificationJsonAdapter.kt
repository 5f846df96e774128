/*
 * Reads and writes RestConfiguration.Feature.PushNotification as a JSON object holding one
 * required boolean, isEnabled; other keys are skipped on read and never written.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_Feature_PushNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Feature.PushNotification>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isEnabled")

    override fun fromJson(reader: JsonReader): RestConfiguration.Feature.PushNotification {
        var isEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the delegate is rejected here with an exception naming the field,
                // while an absent key leaves isEnabled null until construction; a repeated key
                // simply overwrites the earlier value.
                0 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isEnabled", "isEnabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RestConfiguration.Feature.PushNotification(
            isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.PushNotification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }

    /**
     * Capacity 64 is the exact result length: 21 characters for the prefix, 42 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.PushNotification").append(')')
    }
}
