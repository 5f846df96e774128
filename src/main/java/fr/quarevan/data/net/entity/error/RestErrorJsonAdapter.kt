/*
 * Converts RestError to and from a JSON object with title and detail keys. Input keys may come in
 * any order, and output writes them in that order. One string adapter from the Moshi instance
 * handles both values.
 */
package fr.quarevan.data.net.entity.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RestErrorJsonAdapter(moshi: Moshi) : JsonAdapter<RestError>() {
    /**
     * selectName maps title to 0, detail to 1 and any other key to -1, so this order must match
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "detail")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    override fun fromJson(reader: JsonReader): RestError {
        var title: String? = null
        var detail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"title":"A","detail":"B","code":5} the indexes are 0, 1 and -1, so code is
            // skipped; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                1 -> detail = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("detail", "detail", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null has already thrown inside the loop, so here only a key absent from the
        // object throws.
        return RestError(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            detail = detail ?: throw Util.missingProperty("detail", "detail", reader)
               )
    }

    override fun toJson(writer: JsonWriter, value: RestError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("detail")
        stringAdapter.toJson(writer, value.detail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestError)"
}
