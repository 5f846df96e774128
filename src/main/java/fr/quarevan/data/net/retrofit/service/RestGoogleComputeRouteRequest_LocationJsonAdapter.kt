/*
 * Maps the location object, which holds one required latLng entry, to
 * RestGoogleComputeRouteRequest.Location and back. The nested coordinates are delegated to the
 * LatLng adapter that Moshi supplies, and any other key is skipped.
 */
package fr.quarevan.data.net.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestGoogleComputeRouteRequest_LocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestGoogleComputeRouteRequest.Location>() {

    /**
     * Only latLng is recognized; selectName returns 0 for it and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latLng")

    private val latLngAdapter: JsonAdapter<RestGoogleComputeRouteRequest.LatLng> = moshi.adapter(
        RestGoogleComputeRouteRequest.LatLng::class.java,
        emptySet(),
        "latLng",
    )

    override fun fromJson(reader: JsonReader): RestGoogleComputeRouteRequest.Location {

        // This stays null until latLng is read. An absent key fails with missingProperty after
        // endObject, while an explicit null fails immediately with unexpectedNull.
        var latLng: RestGoogleComputeRouteRequest.LatLng? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0    -> latLng = latLngAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latLng", "latLng", reader)

                else -> {
                    // Both the unknown name and its whole value, nested objects included, must be
                    // skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RestGoogleComputeRouteRequest.Location(
            latLng = latLng ?: throw Util.missingProperty("latLng", "latLng", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RestGoogleComputeRouteRequest.Location?,
    ) {

        // A null value throws here; callers that need null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("latLng")
        latLngAdapter.toJson(writer, value.latLng)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RestGoogleComputeRouteRequest.Location)"
    }
}
