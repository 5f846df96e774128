/*
 * Converts RestFollow.Ride to and from JSON, where only state is required and the sub-state, time
 * strings and ETA may be absent or null. fromJson maps each matched key index to a local. It uses
 * a non-null string adapter for state, one nullable string adapter shared by the three optional
 * text fields, and a nullable Long adapter for ETA. After the object closes, it throws if state
 * was never set. toJson writes all five keys, using the wire name ETA for etaInMinutes.
 */
package fr.quarevan.app.data.net.entity.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RestFollow_RideJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestFollow.Ride>() {
    /**
     * The key order here fixes indices 0 to 4 below; index 3 is the wire key "ETA", not the
     * property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "subState", "subStateTime", "ETA", "assignedTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "state")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "subState")
    /**
     * javaObjectType selects the boxed Long, so an ETA of null can be represented.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "etaInMinutes")

    override fun fromJson(reader: JsonReader): RestFollow.Ride {
        reader.beginObject()
        var state: String? = null
        var subState: String? = null
        var subStateTime: String? = null
        var etaInMinutes: Long? = null
        var assignedTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // state is the only required field; an explicit null throws at once.
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                }
                1 -> {
                    subState = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    subStateTime = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // A missing or null ETA both leave etaInMinutes null.
                    etaInMinutes = nullableLongAdapter.fromJson(reader)
                }
                4 -> {
                    assignedTime = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"state": "S", "ETA": 5} yields Ride(state = "S", etaInMinutes = 5) with the
        // other three fields null.
        return RestFollow.Ride(
            state = state ?: throw Util.missingProperty("state", "state", reader),
            subState = subState,
            subStateTime = subStateTime,
            etaInMinutes = etaInMinutes,
            assignedTime = assignedTime,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RestFollow.Ride?,
    ) {
        if (value_ == null) {
            // A null Ride is rejected; wrap with nullSafe() to allow nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("subState")
        nullableStringAdapter.toJson(writer, value_.subState)
        writer.name("subStateTime")
        nullableStringAdapter.toJson(writer, value_.subStateTime)
        // The property is written back under "ETA", so parsing the output restores the same
        // etaInMinutes.
        writer.name("ETA")
        nullableLongAdapter.toJson(writer, value_.etaInMinutes)
        writer.name("assignedTime")
        nullableStringAdapter.toJson(writer, value_.assignedTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestFollow.Ride)"
}
