/*
 * Maps a JSON object to RestMapBanner and back; the banner has three required string messages. One
 * key differs from its property: the JSON name multiplePendingBookingsAndroid fills the
 * multiplePendingBookings property, and both names appear in its error messages, property name
 * first. fromJson collects values in any key order and builds the banner after endObject. toJson
 * emits the keys in a fixed order using the JSON names, so a round trip keeps the suffixed key.
 */
package fr.quarevan.app.data.net.entity.resources

import fr.quarevan.app.data.net.entity.resources.RestResources.RestMapBanner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RestResources_RestMapBannerJsonAdapter(moshi: Moshi) :
        JsonAdapter<RestMapBanner>() {
    /**
     * These are wire names, not property names. A payload that uses plain multiplePendingBookings
     * falls to the -1 branch, is skipped, and then fails as missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("impreciseLocation",
            "onePendingBooking", "multiplePendingBookingsAndroid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "impreciseLocation")

    override fun toString(): String = "GeneratedJsonAdapter(RestResources.RestMapBanner)"

    override fun fromJson(reader: JsonReader): RestResources.RestMapBanner {
        var impreciseLocation: String? = null
        var onePendingBooking: String? = null
        var multiplePendingBookings: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> impreciseLocation = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("impreciseLocation", "impreciseLocation", reader)
                1 -> onePendingBooking = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("onePendingBooking", "onePendingBooking", reader)
                // Error messages take the Kotlin property name and the JSON key separately, which
                // is why this pair differs while the others repeat one name.
                2 -> multiplePendingBookings = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("multiplePendingBookings",
                                "multiplePendingBookingsAndroid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RestResources.RestMapBanner(
                impreciseLocation = impreciseLocation ?: throw
                        missingProperty("impreciseLocation", "impreciseLocation", reader),
                onePendingBooking = onePendingBooking ?: throw
                        missingProperty("onePendingBooking", "onePendingBooking", reader),
                multiplePendingBookings = multiplePendingBookings ?: throw
                        missingProperty("multiplePendingBookings",
                                "multiplePendingBookingsAndroid", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            restMapBanner: RestMapBanner?) {
        // Null input is refused; callers that may pass null need the adapter wrapped with
        // nullSafe, as the message says.
        if (restMapBanner == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("impreciseLocation")
        stringAdapter.toJson(writer, restMapBanner.impreciseLocation)
        writer.name("onePendingBooking")
        stringAdapter.toJson(writer, restMapBanner.onePendingBooking)
        // Written under the suffixed wire name so that fromJson can read the output back.
        writer.name("multiplePendingBookingsAndroid")
        stringAdapter.toJson(writer, restMapBanner.multiplePendingBookings)
        writer.endObject()
    }
}
