/*
 * Parses and writes the booking part of the response. fromJson collects each known key into a
 * local, skips unknown keys, and builds Success after the object closes. bookingId, id and tpkId
 * must be present and non-null, while delai and vehicle may be missing or null. toJson writes all
 * five keys in a fixed order.
 */
package fr.quarevan.app.ui.module.paymentcard.ixdelix.webview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IxdeLixResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IxdeLixResponse.Success>() {
    /**
     * Positions 0 to 4 here match the when branches below. id feeds clientReference, and delai
     * feeds delay.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bookingId", "id", "tpkId", "delai", "vehicle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "bookingId")

    /**
     * Asks for the boxed Integer type, for which Moshi's adapter accepts JSON null, so delai may
     * be null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "delay")

    private val vehicleAdapter: JsonAdapter<IxdeLixResponse.Success.Vehicle?> =
            moshi.adapter<IxdeLixResponse.Success.Vehicle?>(IxdeLixResponse.Success.Vehicle::class.java,
                emptySet(), "vehicle")

    override fun fromJson(reader: JsonReader): IxdeLixResponse.Success {
        var bookingId: String? = null
        var clientReference: String? = null
        var taxiPakId: String? = null
        var delay: Int? = null
        var vehicle: IxdeLixResponse.Success.Vehicle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required string rejects an explicit null right away, naming both the
                // property and its JSON key.
                0 -> bookingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookingId",
                        "bookingId", reader)
                1 -> clientReference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientReference",
                        "id", reader)
                2 -> taxiPakId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxiPakId",
                        "tpkId", reader)
                // There is no null check here: a null or absent delai leaves delay null.
                3 -> delay = integerAdapter.fromJson(reader)
                4 -> vehicle = vehicleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with bookingId, id and tpkId but no delai or vehicle gives delay
        // and vehicle null. Leaving out tpkId throws missingProperty.
        return IxdeLixResponse.Success(
            bookingId = bookingId ?: throw Util.missingProperty("bookingId", "bookingId", reader),
            clientReference = clientReference ?: throw Util.missingProperty("clientReference", "id",
                reader),
            taxiPakId = taxiPakId ?: throw Util.missingProperty("taxiPakId", "tpkId", reader),
            delay = delay,
            vehicle = vehicle
        )
    }

    /**
     * A null Success throws. A null delay or vehicle is passed to its adapter as null.
     */
    override fun toJson(writer: JsonWriter, value: IxdeLixResponse.Success?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bookingId")
        stringAdapter.toJson(writer, value.bookingId)
        writer.name("id")
        stringAdapter.toJson(writer, value.clientReference)
        writer.name("tpkId")
        stringAdapter.toJson(writer, value.taxiPakId)
        writer.name("delai")
        integerAdapter.toJson(writer, value.delay)
        writer.name("vehicle")
        vehicleAdapter.toJson(writer, value.vehicle)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("IxdeLixResponse.Success")
            append(')')
        }
}
