/*
 * Maps RestFollow.Position to and from a JSON object with required latitude and longitude numbers.
 * Both coordinates go through one primitive-double adapter. fromJson rejects a coordinate that is
 * null or absent and skips keys it does not recognize. toJson writes latitude before longitude.
 */
package fr.quarevan.app.data.net.entity.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RestFollow_PositionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestFollow.Position>() {
    /**
     * Index 0 is latitude and index 1 is longitude; the when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): RestFollow.Position {
        reader.beginObject()
        var latitude: Double? = null
        var longitude: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null coordinate throws at once rather than falling through to
                    // the missing-property check.
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"latitude": 48.8, "alt": 3} skips alt, and longitude stays null, so a
        // missing-property error for longitude is thrown here.
        return RestFollow.Position(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RestFollow.Position?,
    ) {
        if (value_ == null) {
            // Null input is rejected; wrap with nullSafe() to serialize null positions.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestFollow.Position)"
}
