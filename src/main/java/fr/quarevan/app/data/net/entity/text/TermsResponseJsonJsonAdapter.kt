/*
 * Reads and writes TermsResponseJson with Moshi. fromJson walks one JSON object and matches keys
 * through precomputed options. toJson writes both fields back in a fixed order. Both fields share
 * one String adapter. Parsing rejects an explicit null or a missing key, so every result holds two
 * non-null strings, and unknown keys are skipped.
 */
package fr.quarevan.app.data.net.entity.text

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class TermsResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TermsResponseJson>() {

    /**
     * selectName returns these positions, 0 for content and 1 for version. Reordering them
     * requires changing the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TermsResponseJson").append(')')
    }

    override fun fromJson(reader: JsonReader): TermsResponseJson {
        var content: String? = null
        var version: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // With a duplicate key, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    content = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("content", "content", reader)
                }

                1 -> {
                    version = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("version", "version", reader)
                }

                -1 -> {
                    // Drops both the unknown key and its whole value, including any nested object
                    // or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run after the object is consumed, so {"content":"x"} is read fully and then
        // fails on version.
        return TermsResponseJson(
            content = content ?: throw missingProperty("content", "content", reader),
            version = version ?: throw missingProperty("version", "version", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: TermsResponseJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
