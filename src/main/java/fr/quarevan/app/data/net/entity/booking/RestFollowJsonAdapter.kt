/*
 * Converts between JSON and RestFollow by reading object keys one at a time and handing each
 * nested section to the Moshi adapter for its type. fromJson collects fields into nullable locals
 * and builds the object only after endObject. It throws when the required ride or call is null or
 * absent, while vehicle and position may be missing or null. toJson writes all four keys in a
 * fixed order through the same nested adapters.
 */
package fr.quarevan.app.data.net.entity.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RestFollowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestFollow>() {
    /**
     * selectName returns the index of the matched key in this list, so the branches 0 to 3 in
     * fromJson must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ride", "vehicle", "position", "call")

    /**
     * Nested adapters are resolved once per instance from the Moshi passed in; the last argument
     * is the field name Moshi uses in its error messages.
     */
    private val rideAdapter: JsonAdapter<RestFollow.Ride> = moshi.adapter<RestFollow.Ride>(RestFollow.Ride::class.java, emptySet(), "ride")
    private val nullableVehicleAdapter: JsonAdapter<RestFollow.Vehicle?> = moshi.adapter<RestFollow.Vehicle?>(RestFollow.Vehicle::class.java, emptySet(), "vehicle")
    private val nullablePositionAdapter: JsonAdapter<RestFollow.Position?> = moshi.adapter<RestFollow.Position?>(RestFollow.Position::class.java, emptySet(), "position")
    private val callAdapter: JsonAdapter<RestFollow.Call> = moshi.adapter<RestFollow.Call>(RestFollow.Call::class.java, emptySet(), "call")

    override fun fromJson(reader: JsonReader): RestFollow {
        reader.beginObject()
        var ride: RestFollow.Ride? = null
        var vehicle: RestFollow.Vehicle? = null
        var position: RestFollow.Position? = null
        var call: RestFollow.Call? = null
        // Each branch just reassigns its local, so if a key appears twice, the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for ride throws here at once, before the
                    // missing-property check after the loop.
                    ride = rideAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ride", "ride", reader)
                }
                1 -> {
                    // A JSON null leaves vehicle null, the same as when the key is absent, so the
                    // two cases cannot be told apart afterwards.
                    vehicle = nullableVehicleAdapter.fromJson(reader)
                }
                2 -> {
                    position = nullablePositionAdapter.fromJson(reader)
                }
                3 -> {
                    call = callAdapter.fromJson(reader) ?: throw Util.unexpectedNull("call", "call", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens only after the object is closed; a locally null ride or call at
        // this point means the key never appeared.
        return RestFollow(
            ride = ride ?: throw Util.missingProperty(
                "ride",
                "ride",
                reader
            ),
            vehicle = vehicle,
            position = position,
            call = call ?: throw Util.missingProperty(
                "call",
                "call",
                reader
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RestFollow?,
    ) {
        if (value_ == null) {
            // A null top-level value is rejected; callers that need to write null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ride")
        rideAdapter.toJson(writer, value_.ride)
        writer.name("vehicle")
        // Null vehicle and position values are passed to their nullable adapters, which decide how
        // the null is written.
        nullableVehicleAdapter.toJson(writer, value_.vehicle)
        writer.name("position")
        nullablePositionAdapter.toJson(writer, value_.position)
        writer.name("call")
        callAdapter.toJson(writer, value_.call)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestFollow)"
}
