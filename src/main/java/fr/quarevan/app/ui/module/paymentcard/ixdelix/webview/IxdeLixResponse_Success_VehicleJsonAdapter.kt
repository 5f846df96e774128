/*
 * Parses and writes the vehicle part of a booking, where only the taxi code is required. taxi must
 * be present and non-null, while brand and color may be missing or null. Unknown keys are skipped,
 * and a repeated key keeps its last value.
 */
package fr.quarevan.app.ui.module.paymentcard.ixdelix.webview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IxdeLixResponse_Success_VehicleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IxdeLixResponse.Success.Vehicle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("taxi", "brand", "color")

    /**
     * Both adapters ask for String. Only the required field gets a null check, and that check is
     * the elvis throw in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "taxiCode")

    private val optionalStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "brand")

    override fun fromJson(reader: JsonReader): IxdeLixResponse.Success.Vehicle {
        var taxiCode: String? = null
        var brand: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for taxi throws at once, while an absent taxi throws only when
                // the Vehicle is built below.
                0 -> taxiCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxiCode",
                        "taxi", reader)
                1 -> brand = optionalStringAdapter.fromJson(reader)
                2 -> color = optionalStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only taxi gives a Vehicle with brand and color null.
        return IxdeLixResponse.Success.Vehicle(
            taxiCode = taxiCode ?: throw Util.missingProperty("taxiCode", "taxi", reader),
            brand = brand,
            color = color
        )
    }

    /**
     * Writes taxi, brand and color in that order. A null Vehicle throws.
     */
    override fun toJson(writer: JsonWriter, value: IxdeLixResponse.Success.Vehicle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("taxi")
        stringAdapter.toJson(writer, value.taxiCode)
        writer.name("brand")
        optionalStringAdapter.toJson(writer, value.brand)
        writer.name("color")
        optionalStringAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    override fun toString(): String = buildString(64) {
            append("GeneratedJsonAdapter(").append("IxdeLixResponse.Success.Vehicle")
            append(')')
        }
}
