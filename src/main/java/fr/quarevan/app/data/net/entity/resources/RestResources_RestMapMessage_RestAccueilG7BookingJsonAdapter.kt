/*
 * Converts the RestAccueilG7Booking object, a link with a URL and display text, between JSON and
 * Kotlin. Both keys, linkURL and linkText, are required and must be strings. fromJson collects
 * them in either order, skips unknown keys together with their values, and constructs the object
 * once the closing brace is read. toJson writes linkURL and then linkText through the same shared
 * string adapter.
 */
package fr.quarevan.app.data.net.entity.resources

import fr.quarevan.app.data.net.entity.resources.RestResources.RestMapMessage.RestAccueilG7Booking
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RestResources_RestMapMessage_RestAccueilG7BookingJsonAdapter(moshi: Moshi) :
        JsonAdapter<RestAccueilG7Booking>() {
    private val options: JsonReader.Options = JsonReader.Options.of("linkURL", "linkText")

    /**
     * One string adapter serves both keys; the label passed to Moshi names only the first.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "linkURL")

    override fun toString(): String =
            "GeneratedJsonAdapter(RestResources.RestMapMessage.RestAccueilG7Booking)"

    override fun fromJson(reader: JsonReader): RestResources.RestMapMessage.RestAccueilG7Booking {
        var linkURL: String? = null
        var linkText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> linkURL = stringAdapter.fromJson(reader) ?: throw unexpectedNull("linkURL",
                        "linkURL", reader)
                // For {"linkURL":"u","linkText":null} this throws here, before the object is
                // finished, instead of at the missing-property check below.
                1 -> linkText = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("linkText", "linkText", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RestResources.RestMapMessage.RestAccueilG7Booking(
                linkURL = linkURL ?: throw missingProperty("linkURL", "linkURL", reader),
                linkText = linkText ?: throw missingProperty("linkText", "linkText", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            restAccueilG7Booking: RestAccueilG7Booking?) {
        // Non-null input is required; wrap the adapter with nullSafe for optional links.
        if (restAccueilG7Booking == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("linkURL")
        stringAdapter.toJson(writer, restAccueilG7Booking.linkURL)
        writer.name("linkText")
        stringAdapter.toJson(writer, restAccueilG7Booking.linkText)
        writer.endObject()
    }
}
