/*
 * Converts a TermsResponseJson to and from a JSON object whose keys "content" and "version" are
 * both required strings. fromJson reads key by key into nullable locals and builds the result only
 * after endObject, so keys may come in any order and unknown keys are skipped. toJson writes both
 * keys in a fixed order.
 */
package fr.quarevan.data.net.entity.text

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TermsResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TermsResponseJson>() {
    /**
     * selectName returns the position in this list, so "content" gives 0 and "version" gives 1;
     * reordering it means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "version")

    /**
     * A single string adapter serves both content and version, even though it is requested under
     * the name "content".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "content")

    override fun fromJson(reader: JsonReader): TermsResponseJson {
        var content: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("content", "content", reader)
                }
                1 -> {
                    version = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("version", "version", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here, after the whole object
        // is read; a repeated key keeps its last value.
        return TermsResponseJson(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TermsResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TermsResponseJson)"
}
