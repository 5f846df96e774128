/*
 * Reads and writes the one-flag BriroTec object, whose only key, isEnabled, must be present and
 * non-null, while unknown keys are skipped. toJson always writes that single key back, and a null
 * value is rejected rather than written as JSON null.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_Feature_BriroTecJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Feature.BriroTec>() {
    /**
     * With one name here, selectName returns 0 for isEnabled and -1 for any other key.
     */
    private val options = JsonReader.Options.of("isEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isEnabled")

    override fun fromJson(reader: JsonReader): RestConfiguration.Feature.BriroTec {
        reader.beginObject()
        var isEnabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If isEnabled appears twice the last value wins; an explicit null throws instead
                // of leaving the local unset.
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
        // An empty object such as {} reaches this point with isEnabled still null and fails as a
        // missing property.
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

    override fun toString(): String {
        // 61 = 21 + 39 ("RestConfiguration.Feature.BriroTec") + 1.
        return buildString(61) {
            append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.BriroTec").append(')')
        }
    }
}
