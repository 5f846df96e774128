/*
 * Reads and writes RestMapMessage, an object whose single required field accueilG7Booking is
 * itself an object. The nested object is not parsed here. Both directions hand it to an adapter
 * that Moshi supplies for RestAccueilG7Booking at construction, and this class only checks that
 * the field is present and non-null.
 */
package fr.quarevan.app.data.net.entity.resources

import fr.quarevan.app.data.net.entity.resources.RestResources.RestMapMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RestResources_RestMapMessageJsonAdapter(moshi: Moshi) :
        JsonAdapter<RestMapMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accueilG7Booking")

    /**
     * Looked up once in the constructor, so the Moshi instance must already be able to produce an
     * adapter for the nested type when this adapter is created.
     */
    private val restAccueilG7BookingAdapter: JsonAdapter<RestMapMessage.RestAccueilG7Booking> =
            moshi.adapter(RestMapMessage.RestAccueilG7Booking::class.java, emptySet(),
                    "accueilG7Booking")

    override fun toString(): String = "GeneratedJsonAdapter(RestResources.RestMapMessage)"

    override fun fromJson(reader: JsonReader): RestMapMessage {
        var accueilG7Booking: RestMapMessage.RestAccueilG7Booking? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the nested object is rejected here; any other value is left to
                // the nested adapter to read and validate.
                0 -> accueilG7Booking = restAccueilG7BookingAdapter.fromJson(reader) ?:
                        throw unexpectedNull("accueilG7Booking", "accueilG7Booking", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {}, or one with only unknown keys, reaches here with the field still
        // null and fails as missing.
        return RestMapMessage(
                accueilG7Booking = accueilG7Booking ?: throw
                        missingProperty("accueilG7Booking", "accueilG7Booking", reader)
        )
    }

    override fun toJson(writer: JsonWriter, restMapMessage: RestMapMessage?) {
        if (restMapMessage == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accueilG7Booking")
        restAccueilG7BookingAdapter.toJson(writer, restMapMessage.accueilG7Booking)
        writer.endObject()
    }
}
