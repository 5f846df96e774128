/*
 * Converts RestConfiguration.Overload to and from JSON with the same four-key shape as the
 * maintenance payload: startingDate, endDate, text and callG7, all required strings, with callG7
 * stored as textCallG7. Reading walks the object once, ignoring unknown keys, then builds the
 * value only if every key was present and non-null; writing emits the four keys in a fixed order
 * and rejects a null value.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_OverloadJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Overload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("startingDate", "endDate", "text",
        "callG7")

    /**
     * A single String adapter is reused for all four fields; the field name passed is that of the
     * first.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "startingDate")

    override fun fromJson(reader: JsonReader): RestConfiguration.Overload {
        var startingDate: String? = null
        var endDate: String? = null
        var text: String? = null
        var textCallG7: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicated key is read again and the last occurrence wins, since each branch
                // simply reassigns its local.
                0 -> startingDate = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("startingDate", "startingDate", reader)
                1 -> endDate = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("endDate", "endDate", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("text", "text", reader)
                3 -> textCallG7 = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("textCallG7", "callG7", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis throw on each argument turns a key absent from the JSON into a missingProperty
        // exception; the first missing field in argument order is the one reported.
        return RestConfiguration.Overload(
            startingDate = startingDate ?: throw Util.missingProperty("startingDate",
                "startingDate", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            textCallG7 = textCallG7 ?: throw Util.missingProperty("textCallG7", "callG7", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestConfiguration.Overload?) {
        // Writing a null Overload is refused rather than emitting JSON null; wrapping with
        // nullSafe() covers that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startingDate")
        stringAdapter.toJson(writer, value_.startingDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("callG7")
        stringAdapter.toJson(writer, value_.textCallG7)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RestConfiguration.Overload").append(')')
    }
}
