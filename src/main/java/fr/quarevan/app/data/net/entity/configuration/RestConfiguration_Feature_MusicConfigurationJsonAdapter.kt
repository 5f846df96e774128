/*
 * Converts MusicConfiguration to and from a JSON object with two required booleans, isEnabled and
 * isNew, using one shared Boolean adapter for both. Reading makes a single pass that ignores
 * unknown keys and throws if either flag is null or absent. Writing emits isEnabled first and then
 * isNew.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_Feature_MusicConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Feature.MusicConfiguration>() {
    /**
     * selectName maps isEnabled to 0, isNew to 1 and everything else to -1, which the branches
     * below match on.
     */
    private val options = JsonReader.Options.of("isEnabled", "isNew")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isEnabled")

    override fun fromJson(reader: JsonReader): RestConfiguration.Feature.MusicConfiguration {
        reader.beginObject()
        var isEnabled: Boolean? = null
        var isNew: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that appears twice keeps only its last value, because each match simply
                // reassigns the local.
                0 -> isEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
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
        // The missing-key checks run left to right, so an empty object is reported as missing
        // isEnabled, not isNew.
        return RestConfiguration.Feature.MusicConfiguration(
            isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
            isNew = isNew ?: throw Util.missingProperty("isNew", "isNew", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.MusicConfiguration?) {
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
        // 66 is 21 + 44 + 1: prefix, type name, closing parenthesis.
        return buildString(66) {
            append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.MusicConfiguration").append(')')
        }
    }
}
