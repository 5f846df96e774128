/*
 * Maps a waypoint object, which holds one required location entry, to
 * RestGoogleComputeRouteRequest.Waypoint and back. In the request JSON, waypoints appear as origin
 * and destination. The nested object is handed to the Location adapter obtained from Moshi, and
 * unknown keys are skipped.
 */
package fr.quarevan.data.net.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestGoogleComputeRouteRequest_WaypointJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestGoogleComputeRouteRequest.Waypoint>() {

    /**
     * selectName returns 0 for location and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location")

    private val locationAdapter: JsonAdapter<RestGoogleComputeRouteRequest.Location> = moshi.adapter(
        RestGoogleComputeRouteRequest.Location::class.java,
        emptySet(),
        "location",
    )

    override fun fromJson(reader: JsonReader): RestGoogleComputeRouteRequest.Waypoint {

        // A null start lets an absent key be caught after the loop with missingProperty.
        var location: RestGoogleComputeRouteRequest.Location? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0    -> location = locationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("location", "location", reader)

                else -> {
                    // The unmatched name and its value must both be consumed before the next
                    // hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The Waypoint is built only after endObject, so the reader has already passed the whole
        // object when a missing location is reported.
        return RestGoogleComputeRouteRequest.Waypoint(
            location = location ?: throw Util.missingProperty("location", "location", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RestGoogleComputeRouteRequest.Waypoint?,
    ) {
        // Null is rejected here; callers must wrap the adapter with nullSafe() to write nullable
        // waypoints.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RestGoogleComputeRouteRequest.Waypoint)"
    }
}
