/*
 * Maps RestConfiguration.Booking, a single required integer, to and from a JSON object whose only
 * key is advanceMaxWindow, held in the property advanceMaxWindowInDays.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_BookingJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Booking>() {

    private val options: JsonReader.Options = JsonReader.Options.of("advanceMaxWindow")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "advanceMaxWindowInDays"
    )

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. A null value fails at
     * once, while an object without advanceMaxWindow fails after endObject, each error naming
     * advanceMaxWindowInDays and advanceMaxWindow.
     */
    override fun fromJson(reader: JsonReader): RestConfiguration.Booking {

        reader.beginObject()

        var advanceMaxWindow: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    advanceMaxWindow = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "advanceMaxWindowInDays", "advanceMaxWindow", reader
                    )
                }
            }
        }
        reader.endObject()
        return RestConfiguration.Booking(
            advanceMaxWindowInDays = advanceMaxWindow ?: throw Util.missingProperty(
                "advanceMaxWindowInDays", "advanceMaxWindow", reader
            )
        )
    }

    /**
     * A null Booking is refused. The value is written under advanceMaxWindow, so reading and then
     * writing keeps the same key.
     */
    override fun toJson(writer: JsonWriter, value: RestConfiguration.Booking?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("advanceMaxWindow")
        intAdapter.toJson(writer, value.advanceMaxWindowInDays)
        writer.endObject()
    }

    /**
     * 47 matches the text length: 20 plus 25 for RestConfiguration.Booking plus 2 parentheses.
     */
    override fun toString(): String {
        return buildString(47) { append("GeneratedJsonAdapter(RestConfiguration.Booking)") }
    }
}
