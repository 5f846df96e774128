/*
 * Converts between a JSON object and RestResources.RestWarningFollow.RestImage, with an optional
 * alternativeText and a required url. Two String adapters are used: a nullable one that accepts
 * JSON null for alternativeText, and a non-null one that rejects it for url. fromJson checks only
 * url for absence after the object closes. toJson writes both keys and refuses a null root value.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestResources_RestWarningFollow_RestImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestResources.RestWarningFollow.RestImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alternativeText", "url")

    /**
     * Because this adapter allows null, {"alternativeText":null,"url":"u"} and {"url":"u"} both
     * give a null alternativeText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "alternativeText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): RestResources.RestWarningFollow.RestImage {
        var alternativeText: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped along with their values; a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    alternativeText = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    // An explicit JSON null for url fails here, and an absent url fails after
                    // endObject.
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        return RestResources.RestWarningFollow.RestImage(
                alternativeText,
                url
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: RestResources.RestWarningFollow.RestImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("alternativeText")
        // A null alternativeText is passed to the nullable adapter rather than rejected.
        nullableStringAdapter.toJson(writer, value_.alternativeText)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(63) { append("GeneratedJsonAdapter(RestResources.RestWarningFollow.RestImage)") }
}
