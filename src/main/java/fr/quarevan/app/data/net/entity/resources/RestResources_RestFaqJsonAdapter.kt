/*
 * Parses and writes RestResources.RestFaq, a JSON object whose only recognized key is webLinkURL,
 * which holds a string. Other keys are skipped, a null or absent webLinkURL throws, and writing
 * produces an object with one key.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestFaqJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestFaq>() {

    private val options = JsonReader.Options.of("webLinkURL")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "webLinkURL")

    override fun fromJson(reader: JsonReader): RestResources.RestFaq {
        reader.beginObject()
        var webLinkURL: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated webLinkURL key keeps the last value, because each match reassigns the
                // local.
                0 -> webLinkURL = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("webLinkURL", "webLinkURL", reader)
            }
        }
        reader.endObject()
        // The object is built only after endObject, so malformed or truncated input fails in the
        // reader before any RestFaq exists.
        return RestResources.RestFaq(
            webLinkURL = webLinkURL ?: throw Util.missingProperty("webLinkURL", "webLinkURL", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestFaq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webLinkURL")
        stringAdapter.toJson(writer, value_.webLinkURL)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RestResources.RestFaq)"
}
