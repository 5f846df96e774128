/*
 * Converts one image entry of a tutorial section between JSON and RestTutorialSection.Picture,
 * requiring "id" as an int and both "alternativeText" and "url" as strings. Keys are read in any
 * order into nullable locals, unknown keys are skipped, and the object is built after endObject.
 * toJson writes the three keys back in a fixed order.
 */
package fr.quarevan.data.net.entity.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestTutorialSection_PictureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestTutorialSection.Picture>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "alternativeText", "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * Serves both alternativeText and urlSuffix, even though it is requested under the name
     * "alternativeText".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "alternativeText")

    override fun fromJson(reader: JsonReader): RestTutorialSection.Picture {
        var id: Int? = null
        var alternativeText: String? = null
        var urlSuffix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    alternativeText = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("alternativeText", "alternativeText", reader)
                }
                // The JSON key "url" fills urlSuffix, and the error message names both, so a null
                // "url" reports urlSuffix and url.
                2 -> {
                    urlSuffix = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("urlSuffix", "url", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "url" appears twice, the later value overwrites the first; a key that never appears
        // leaves its local null and fails here.
        return RestTutorialSection.Picture(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            alternativeText = alternativeText ?: throw Util.missingProperty("alternativeText",
                    "alternativeText", reader),
            urlSuffix = urlSuffix ?: throw Util.missingProperty("urlSuffix", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestTutorialSection.Picture?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("alternativeText")
        stringAdapter.toJson(writer, value_.alternativeText)
        // Written back under "url", not "urlSuffix", so fromJson can read the output back.
        writer.name("url")
        stringAdapter.toJson(writer, value_.urlSuffix)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestTutorialSection.Picture)"
}
