/*
 * Maps RestConfiguration.Card, one required integer, to and from a JSON object whose only key is
 * validityMargin, held in the property validityMarginInDays.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_CardJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Card>() {

    private val options: JsonReader.Options = JsonReader.Options.of("validityMargin")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "validityMarginInDays"
    )

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. A null value fails at
     * once, while a missing validityMargin fails after endObject, each error naming
     * validityMarginInDays and validityMargin.
     */
    override fun fromJson(reader: JsonReader): RestConfiguration.Card {

        reader.beginObject()

        var validityMargin: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    validityMargin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "validityMarginInDays", "validityMargin", reader
                    )
                }
            }
        }
        reader.endObject()
        return RestConfiguration.Card(
            validityMarginInDays = validityMargin ?: throw Util.missingProperty(
                "validityMarginInDays", "validityMargin", reader
            )
        )
    }

    /**
     * A null Card is refused here, even though the parent adapter treats card as optional. The
     * value is written back under validityMargin.
     */
    override fun toJson(writer: JsonWriter, value: RestConfiguration.Card?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("validityMargin")
        intAdapter.toJson(writer, value.validityMarginInDays)
        writer.endObject()
    }

    /**
     * 44 matches the text length: 20 plus 22 for RestConfiguration.Card plus 2 parentheses.
     */
    override fun toString(): String {
        return buildString(44) { append("GeneratedJsonAdapter(RestConfiguration.Card)") }
    }
}
