/*
 * Converts the two-field booking link object between JSON and its Kotlin form, and both fields are
 * required. fromJson walks the object once, matches each key against the options table by index
 * and collects values into local nullable variables. After the closing brace it checks that both
 * values were seen. toJson writes both keys in a fixed order. The options table and the one string
 * adapter are built once per adapter instance and reused for every call.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestMapMessage_RestAccueilG7BookingJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestMapMessage.RestAccueilG7Booking>() {
    /**
     * The index order here must match the when branches in fromJson: "linkURL" is 0 and "linkText"
     * is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("linkURL", "linkText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "linkURL")

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(RestResources.RestMapMessage.RestAccueilG7Booking)")
    }

    override fun fromJson(reader: JsonReader): RestResources.RestMapMessage.RestAccueilG7Booking {
        reader.beginObject()
        var linkURL: String? = null
        var linkText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the adapter for a required key fails here at once, naming the key
                // and the reader path, instead of waiting for the final check.
                0 -> linkURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkURL",
                        "linkURL", reader)
                1 -> linkText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkText",
                        "linkText", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected now, after the whole object is consumed. If a key
        // repeats, the last value wins, since each match overwrites the local.
        return RestResources.RestMapMessage.RestAccueilG7Booking(
            linkURL = linkURL ?: throw Util.missingProperty("linkURL", "linkURL", reader),
            linkText = linkText ?: throw Util.missingProperty("linkText", "linkText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestMapMessage.RestAccueilG7Booking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in this order whatever order they had on input.
        writer.beginObject()
        writer.name("linkURL")
        stringAdapter.toJson(writer, value_.linkURL)
        writer.name("linkText")
        stringAdapter.toJson(writer, value_.linkText)
        writer.endObject()
    }
}
