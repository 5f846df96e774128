/*
 * Reads and writes the PassengerNbFilter object, which carries the single required flag isEnabled.
 * Unknown keys are ignored on input, and output always contains exactly that one key.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_Feature_PassengerNbFilterJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Feature.PassengerNbFilter>() {
    /**
     * As the only option, isEnabled is index 0, and any other key selects -1.
     */
    private val options = JsonReader.Options.of("isEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isEnabled")

    override fun fromJson(reader: JsonReader): RestConfiguration.Feature.PassengerNbFilter {
        reader.beginObject()
        var isEnabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here with the property name instead of falling through to
                // the missing-property check.
                0 -> isEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A payload without isEnabled throws here, after endObject, rather than producing a
        // default value.
        return RestConfiguration.Feature.PassengerNbFilter(
            isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.PassengerNbFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        // 65 is 21 characters for the prefix, 43 for the type name and 1 for the closing
        // parenthesis.
        return buildString(65) {
            append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.PassengerNbFilter").append(')')
        }
    }
}
