/*
 * Converts the map banner texts to and from JSON with Moshi as three required, non-null strings
 * handled by one String delegate. The third property is multiplePendingBookings in Kotlin, but it
 * uses the JSON key multiplePendingBookingsAndroid in both directions. An input keyed
 * multiplePendingBookings is therefore skipped as unknown and then fails as missing.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.quarevan.data.net.entity.resources.RestResources.RestMapBanner

internal class RestResources_RestMapBannerJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestMapBanner>() {

    /**
     * Indices follow this list: 0 impreciseLocation, 1 onePendingBooking, 2
     * multiplePendingBookingsAndroid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("impreciseLocation",
                                                                    "onePendingBooking",
                                                                    "multiplePendingBookingsAndroid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "impreciseLocation")

    override fun fromJson(reader: JsonReader): RestMapBanner {
        var impreciseLocation: String? = null
        var onePendingBooking: String? = null
        // The local takes the Kotlin property name, while reading and writing use the JSON key
        // from options.
        var multiplePendingBookings: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> impreciseLocation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impreciseLocation",
                                                                                                    "impreciseLocation", reader)
                1 -> onePendingBooking = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onePendingBooking",
                                                                                                    "onePendingBooking", reader)
                // Both names go into the error, the Kotlin property first and then the JSON key,
                // so a null under multiplePendingBookingsAndroid reports each.
                2 -> multiplePendingBookings = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multiplePendingBookings",
                                                                                                           "multiplePendingBookingsAndroid",
                                                                                                           reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor order once the object is closed, so an object
        // with none of the keys fails on impreciseLocation.
        return RestMapBanner(
            impreciseLocation = impreciseLocation ?: throw Util.missingProperty("impreciseLocation",
                                                                                "impreciseLocation", reader),
            onePendingBooking = onePendingBooking ?: throw Util.missingProperty("onePendingBooking",
                                                                                "onePendingBooking", reader),
            multiplePendingBookings = multiplePendingBookings
                ?: throw Util.missingProperty("multiplePendingBookings",
                                              "multiplePendingBookingsAndroid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestMapBanner?) {
        // Null is not written; callers that need it must use a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("impreciseLocation")
        stringAdapter.toJson(writer, value_.impreciseLocation)
        writer.name("onePendingBooking")
        stringAdapter.toJson(writer, value_.onePendingBooking)
        // Writing under the JSON key keeps toJson output readable by fromJson.
        writer.name("multiplePendingBookingsAndroid")
        stringAdapter.toJson(writer, value_.multiplePendingBookings)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(RestResources.RestMapBanner)"

}
