/*
 * Reads and writes the innermost latLng object of a route request as two numbers, latitude and
 * longitude, using Moshi. Both keys are required and share one Double adapter. Unknown keys are
 * skipped, and key order does not matter.
 */
package fr.quarevan.data.net.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestGoogleComputeRouteRequest_LatLngJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestGoogleComputeRouteRequest.LatLng>() {

    /**
     * selectName gives 0 for latitude and 1 for longitude, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "latitude",
    )

    override fun fromJson(reader: JsonReader): RestGoogleComputeRouteRequest.LatLng {

        // Neither has a default, so both start null to tell an absent key apart from a read value.
        var latitude: Double? = null
        var longitude: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value throws unexpectedNull immediately.
                0    -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)

                1    -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)

                else -> {
                    // Skipping both the unmatched name and its value leaves the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key throws missingProperty only after the whole object has been consumed.
        return RestGoogleComputeRouteRequest.LatLng(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RestGoogleComputeRouteRequest.LatLng?,
    ) {
        // Callers must wrap nullable values with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RestGoogleComputeRouteRequest.LatLng)"
    }
}
