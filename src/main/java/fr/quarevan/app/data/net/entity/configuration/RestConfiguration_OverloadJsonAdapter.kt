/*
 * Reads and writes RestConfiguration.Overload with the same four keys and checks as the
 * Maintenance adapter. Each value must be a non-null JSON string, and unknown keys are skipped.
 * Every key must appear before the closing brace, or fromJson throws. The property textCallG7
 * travels under the JSON key "callG7": fromJson matches it by its position in options, while
 * toJson writes it by literal name, so renaming the key means changing both places.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_OverloadJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Overload>() {

    private val options = JsonReader.Options.of("startingDate", "endDate", "text", "callG7")

    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "startingDate")

    override fun fromJson(reader: JsonReader): RestConfiguration.Overload {
        reader.beginObject()
        var startingDate: String? = null
        var endDate: String? = null
        var text: String? = null
        var textCallG7: String? = null
        while (reader.hasNext()) {
            // Example: {"startingDate":"a","text":"b"} ends the loop with endDate and textCallG7
            // still null. The constructor call below then throws a missing-property error for
            // endDate, the first null argument it evaluates.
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
        reader.endObject()
        return RestConfiguration.Overload(
            startingDate ?: throw Util.missingProperty("startingDate", "startingDate", reader),
            endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            text ?: throw Util.missingProperty("text", "text", reader),
            textCallG7 ?: throw Util.missingProperty("textCallG7", "callG7", reader)
        )
    }

    /**
     * A null value is refused outright instead of being written as JSON null. Nullable output
     * needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RestConfiguration.Overload?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(RestConfiguration.Overload)"
}
