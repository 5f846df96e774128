/*
 * Converts RestConfiguration.Feature.BriroTec to and from a JSON object whose one required key is
 * isEnabled, using Moshi's streaming reader and writer. fromJson keeps a nullable local while
 * walking the object and builds the value only after endObject, so a missing or null isEnabled
 * throws instead of taking a default; toJson writes the one field back under the same name.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_Feature_BriroTecJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Feature.BriroTec>() {
    /**
     * selectName returns the index of a matched name in this list (0 for isEnabled) or -1 for any
     * other key, so the order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isEnabled")

    override fun fromJson(reader: JsonReader): RestConfiguration.Feature.BriroTec {
        var isEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
        return RestConfiguration.Feature.BriroTec(
            isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.BriroTec?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }

    /**
     * 61 = 21 + 39 for "RestConfiguration.Feature.BriroTec" + 1.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.BriroTec").append(')')
    }
}
