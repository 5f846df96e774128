/*
 * Maps GeolocationConfirmation to a JSON object whose single key is accuracy, while the Kotlin
 * property is named accuracyInMeter. Both directions go through one Int adapter. Reading requires
 * the key to be present and non-null, and writing always emits it under the JSON name.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_GeolocationConfirmationJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.GeolocationConfirmation>() {
    /**
     * Only the JSON name goes into the options, because the Kotlin property name never appears in
     * the payload.
     */
    private val options = JsonReader.Options.of("accuracy")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "accuracyInMeter")

    override fun fromJson(reader: JsonReader): RestConfiguration.GeolocationConfirmation {
        var accuracyInMeter: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors carry both names, property first and JSON key second, so a message points
                // at the field and at the key in the payload.
                0 -> accuracyInMeter = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "accuracyInMeter", "accuracy", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result = RestConfiguration.GeolocationConfirmation(
            accuracyInMeter = accuracyInMeter ?: throw Util.missingProperty(
                    "accuracyInMeter", "accuracy", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RestConfiguration.GeolocationConfirmation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writing uses accuracy rather than the property name, so the output reads back through
        // fromJson.
        writer.name("accuracy")
        intAdapter.toJson(writer, value_.accuracyInMeter)
        writer.endObject()
    }

    override fun toString(): String {
        // 63 is 21 + 41 + 1: prefix, type name, closing parenthesis.
        return buildString(63) {
            append("GeneratedJsonAdapter(").append("RestConfiguration.GeolocationConfirmation").append(')')
        }
    }
}
