/*
 * Converts RestConfiguration.Terms, a version string plus a nested content object, to and from
 * JSON. The nested object is handed to the adapter Moshi resolves for
 * RestConfiguration.Terms.Content, so the checks on its inner keys live there. This adapter only
 * requires that both outer keys are present and non-null, and it skips any other keys.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_TermsJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Terms>() {

    private val options = JsonReader.Options.of("version", "content")

    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "version")
    /**
     * This adapter is resolved once, when the Terms adapter is built, and is reused for every read
     * and write of the content key.
     */
    private val contentAdapter = moshi.adapter<RestConfiguration.Terms.Content>(RestConfiguration.Terms.Content::class.java, setOf(), "content")

    override fun fromJson(reader: JsonReader): RestConfiguration.Terms {
        reader.beginObject()
        var version: String? = null
        var content: RestConfiguration.Terms.Content? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                // contentAdapter consumes the whole nested value, leaving the reader at the next
                // key of the outer object. A null result from it is rejected here like a null
                // version.
                1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RestConfiguration.Terms(
            version ?: throw Util.missingProperty("version", "version", reader),
            content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    /**
     * A null Terms throws instead of being written as JSON null. Writing emits the version first,
     * then delegates the nested object to contentAdapter.
     */
    override fun toJson(writer: JsonWriter, value: RestConfiguration.Terms?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestConfiguration.Terms)"
}
