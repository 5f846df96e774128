/*
 * Maps RestConfiguration.GeolocationConfirmation to a JSON object whose only required key is
 * "accuracy", an integer that the Kotlin side holds as accuracyInMeter. Reading fills a nullable
 * local, skips unknown keys and throws if the key is absent or null; writing emits the one key.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_GeolocationConfirmationJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.GeolocationConfirmation>() {
    /**
     * The JSON key is "accuracy", not the property name; selectName maps it to index 0 and
     * anything else to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accuracy")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "accuracyInMeter")

    override fun fromJson(reader: JsonReader): RestConfiguration.GeolocationConfirmation {
        var accuracyInMeter: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages carry both names, property accuracyInMeter and JSON key accuracy,
                // so a failure points at the key actually used in the payload.
                0 -> accuracyInMeter = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("accuracyInMeter", "accuracy", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RestConfiguration.GeolocationConfirmation(
            accuracyInMeter = accuracyInMeter ?: throw Util.missingProperty("accuracyInMeter",
                "accuracy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestConfiguration.GeolocationConfirmation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accuracy")
        intAdapter.toJson(writer, value_.accuracyInMeter)
        writer.endObject()
    }

    /**
     * 63 = 21 for the prefix + 41 for "RestConfiguration.GeolocationConfirmation" + 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("RestConfiguration.GeolocationConfirmation").append(')')
    }
}
