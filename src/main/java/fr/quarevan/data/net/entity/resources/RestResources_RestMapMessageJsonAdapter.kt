/*
 * Reads and writes the map message object, whose single required key accueilG7Booking holds a
 * nested object converted by the adapter Moshi supplies for RestAccueilG7Booking. A JSON null
 * fails while reading, a missing key fails after the object is closed, and unknown keys are
 * skipped.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RestResources_RestMapMessageJsonAdapter(moshi: Moshi) :
        JsonAdapter<RestResources.RestMapMessage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("accueilG7Booking")

    private val restAccueilG7BookingAdapter: JsonAdapter<RestResources.RestMapMessage.RestAccueilG7Booking> =
            moshi.adapter(RestResources.RestMapMessage.RestAccueilG7Booking::class.java,
                    emptySet(), "accueilG7Booking")

    override fun fromJson(reader: JsonReader): RestResources.RestMapMessage {
        var accueilG7Booking: RestResources.RestMapMessage.RestAccueilG7Booking? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The delegate reads the whole nested object before the loop moves on; a repeated
                // key keeps the last object.
                0 -> accueilG7Booking =
                        restAccueilG7BookingAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("accueilG7Booking", "accueilG7Booking",
                                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} passes the loop and throws missingProperty here.
        return RestResources.RestMapMessage(
                accueilG7Booking = accueilG7Booking
                        ?: throw Util.missingProperty("accueilG7Booking", "accueilG7Booking",
                                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestMapMessage?) {
        // Only non-null messages can be written; use nullSafe() for nullable ones.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accueilG7Booking")
        restAccueilG7BookingAdapter.toJson(writer, value_.accueilG7Booking)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(RestResources.RestMapMessage)"

}
