/*
 * Reads and writes RestResources.RestEstimatePrices as a JSON object with an integer id and three
 * euro prices held as Float. fromJson reads the keys in any order into nullable locals, skips
 * unknown keys and requires all four values before it builds the object. toJson writes them back
 * in the order of the options table. Int and Float values go through Moshi's primitive adapters,
 * so a fractional id is rejected by the int adapter.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestEstimatePricesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestResources.RestEstimatePrices>() {

    /**
     * Indexes 0 to 3 in this list drive the when branches below, so adding a key needs both an
     * entry here and a matching branch.
     */
    private val options = JsonReader.Options.of(
        "id",
        "immediateApproachPriceInEuro",
        "advanceApproachPriceInEuro",
        "passengerPriceInEuro"
    )
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "id")
    /**
     * The Float adapter narrows to single precision, so a price such as 12.345678901 is held as
     * about 12.345679, and any further digits are lost.
     */
    private val floatAdapter = moshi.adapter<Float>(Float::class.javaPrimitiveType, emptySet(), "immediateApproachPriceInEuro")

    override fun fromJson(reader: JsonReader): RestResources.RestEstimatePrices {
        reader.beginObject()
        var id: Int? = null
        var immediateApproachPriceInEuro: Float? = null
        var advanceApproachPriceInEuro: Float? = null
        var passengerPriceInEuro: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for any of the four keys throws here instead of reaching the
                // missing-property check.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> immediateApproachPriceInEuro = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("immediateApproachPriceInEuro", "immediateApproachPriceInEuro", reader)
                2 -> advanceApproachPriceInEuro = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("advanceApproachPriceInEuro", "advanceApproachPriceInEuro", reader)
                3 -> passengerPriceInEuro = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("passengerPriceInEuro", "passengerPriceInEuro", reader)
            }
        }
        reader.endObject()
        // The ?: checks run in declaration order and throw at the first absent key, so input that
        // lacks both id and passengerPriceInEuro reports id.
        return RestResources.RestEstimatePrices(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            immediateApproachPriceInEuro = immediateApproachPriceInEuro
                ?: throw Util.missingProperty("immediateApproachPriceInEuro", "immediateApproachPriceInEuro", reader),
            advanceApproachPriceInEuro = advanceApproachPriceInEuro
                ?: throw Util.missingProperty("advanceApproachPriceInEuro", "advanceApproachPriceInEuro", reader),
            passengerPriceInEuro = passengerPriceInEuro
                ?: throw Util.missingProperty("passengerPriceInEuro", "passengerPriceInEuro", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestEstimatePrices?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("immediateApproachPriceInEuro")
        floatAdapter.toJson(writer, value_.immediateApproachPriceInEuro)
        writer.name("advanceApproachPriceInEuro")
        floatAdapter.toJson(writer, value_.advanceApproachPriceInEuro)
        writer.name("passengerPriceInEuro")
        floatAdapter.toJson(writer, value_.passengerPriceInEuro)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RestResources.RestEstimatePrices)"
}
