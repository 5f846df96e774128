/*
 * Reads and writes the image object, which has one optional url key, through a nullable String
 * delegate from Moshi. Unknown keys are skipped, and a missing or null url leaves url null.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import fr.quarevan.data.net.entity.resources.RestResources.RestInterstitialToMontparnasseGpContent

internal class RestResources_RestInterstitialToMontparnasseGpContent_RestImageJsonAdapter(moshi:
        Moshi) : JsonAdapter<RestInterstitialToMontparnasseGpContent.RestImage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    override fun fromJson(reader: JsonReader):
            RestInterstitialToMontparnasseGpContent.RestImage {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is url, the only entry in options; a repeated url key keeps the last
                // value.
                0 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RestInterstitialToMontparnasseGpContent.RestImage(
                url = url
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: RestInterstitialToMontparnasseGpContent.RestImage?) {
        // Writing requires a non-null image; null must be handled by a nullSafe() wrapper before
        // it reaches here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // url is always written; when it is null, JsonWriter omits the pair unless serializeNulls
        // is enabled.
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(RestResources.RestInterstitialToMontparnasseGpContent.RestImage)"

}
