/*
 * Converts RestConfiguration.Maintenance to and from a JSON object with four required strings:
 * startingDate, endDate, text and callG7, the last held in the Kotlin property textCallG7.
 * fromJson collects each value into a nullable local, skipping unknown keys, and constructs the
 * object only when all four were present and non-null; toJson writes the four keys in a fixed
 * order. The dates are kept as raw strings; no format is checked here.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_MaintenanceJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Maintenance>() {
    /**
     * Key "callG7" at index 3 feeds textCallG7; renaming either side means changing this list, the
     * unexpectedNull and missingProperty names and the toJson key together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startingDate", "endDate", "text",
        "callG7")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "startingDate")

    override fun fromJson(reader: JsonReader): RestConfiguration.Maintenance {
        var startingDate: String? = null
        var endDate: String? = null
        var text: String? = null
        var textCallG7: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startingDate = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("startingDate", "startingDate", reader)
                1 -> endDate = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("endDate", "endDate", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("text", "text", reader)
                // Both names are given so the error message shows the property textCallG7 and the
                // JSON key callG7.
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
        return RestConfiguration.Maintenance(
            startingDate = startingDate ?: throw Util.missingProperty("startingDate",
                "startingDate", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            textCallG7 = textCallG7 ?: throw Util.missingProperty("textCallG7", "callG7", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestConfiguration.Maintenance?) {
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

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("RestConfiguration.Maintenance").append(')')
    }
}
