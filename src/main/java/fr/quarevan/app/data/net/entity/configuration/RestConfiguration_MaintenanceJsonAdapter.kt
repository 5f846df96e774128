/*
 * Reads and writes RestConfiguration.Maintenance as a JSON object of four string keys, with one
 * Moshi string adapter serving all of them. fromJson collects each recognised value into a
 * nullable local and skips unknown keys. It builds the object after the closing brace and throws
 * if any key was null or absent. toJson writes the four keys back in the same order. The property
 * textCallG7 is stored under the JSON key "callG7", so the two names must be changed together.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_MaintenanceJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Maintenance>() {

    private val options = JsonReader.Options.of("startingDate", "endDate", "text", "callG7")

    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "startingDate")

    override fun fromJson(reader: JsonReader): RestConfiguration.Maintenance {
        reader.beginObject()
        var startingDate: String? = null
        var endDate: String? = null
        var text: String? = null
        // This local is named after the property, but the key read into it is "callG7". The Util
        // helpers take the property name first and the JSON name second, so both appear in error
        // messages.
        var textCallG7: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startingDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startingDate", "startingDate", reader)
                1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                3 -> textCallG7 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textCallG7", "callG7", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-key checks, so a read that fails on a missing key has
        // already consumed the whole object.
        reader.endObject()
        return RestConfiguration.Maintenance(
            startingDate ?: throw Util.missingProperty("startingDate", "startingDate", reader),
            endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            text ?: throw Util.missingProperty("text", "text", reader),
            textCallG7 ?: throw Util.missingProperty("textCallG7", "callG7", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null. Callers that need null output
     * must wrap the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: RestConfiguration.Maintenance?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startingDate")
        stringAdapter.toJson(writer, value.startingDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("callG7")
        stringAdapter.toJson(writer, value.textCallG7)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestConfiguration.Maintenance)"
}
