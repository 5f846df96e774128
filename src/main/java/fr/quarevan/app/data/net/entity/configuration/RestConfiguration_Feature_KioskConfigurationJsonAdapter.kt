/*
 * Converts KioskConfiguration to and from a JSON object that holds two required booleans,
 * isEnabled and isNew. fromJson gathers both into nullable locals, skipping unrecognised keys, and
 * builds the value only after the closing brace. toJson writes both keys back in that fixed order.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_Feature_KioskConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Feature.KioskConfiguration>() {
    private val options = JsonReader.Options.of("isEnabled", "isNew")

    /**
     * One Boolean adapter serves both properties; it is registered under isEnabled but is also
     * used for isNew.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isEnabled")

    override fun fromJson(reader: JsonReader): RestConfiguration.Feature.KioskConfiguration {
        reader.beginObject()
        var isEnabled: Boolean? = null
        var isNew: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                // Index 1 follows the option order, so swapping the two names in options would
                // swap the two fields.
                1 -> isNew = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isNew", "isNew", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"isEnabled":true} the loop ends with isNew still null, so construction fails and
        // the error names isNew.
        return RestConfiguration.Feature.KioskConfiguration(
            isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
            isNew = isNew ?: throw Util.missingProperty("isNew", "isNew", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.KioskConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("isNew")
        booleanAdapter.toJson(writer, value_.isNew)
        writer.endObject()
    }

    override fun toString(): String {
        // 66 is 21 characters for the prefix, 44 for the type name and 1 for the closing
        // parenthesis.
        return buildString(66) {
            append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.KioskConfiguration").append(')')
        }
    }
}
