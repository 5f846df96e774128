/*
 * Maps RestConfiguration.RideFollow to a JSON object with one Int and two Long values, and back
 * again. posRefresh goes through intAdapter, while both unassigned durations go through
 * longAdapter. As a result, the durations accept numbers beyond the Int range that posRefresh
 * would reject. Every key is required and non-null: a JSON null throws during the loop, and an
 * absent key throws when the constructor arguments are checked. Unknown keys are skipped, and the
 * JSON key names equal the property names.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_RideFollowJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.RideFollow>() {

    private val options = JsonReader.Options.of(
        "posRefresh",
        "firstStageUnassignedDurationInSeconds",
        "secondStageUnassignedDurationInSeconds"
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, setOf(), "posRefresh")
    /**
     * Example: 3000000000 is larger than Int.MAX_VALUE (2147483647). It would fail on intAdapter
     * but is read here as a Long.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, setOf(), "firstStageUnassignedDurationInSeconds")

    override fun fromJson(reader: JsonReader): RestConfiguration.RideFollow {
        reader.beginObject()
        var posRefresh: Int? = null
        // Both durations share longAdapter, so only their order in options (1, then 2) decides
        // which local each value lands in. Swapping the two list entries would silently swap the
        // durations.
        var firstStageUnassignedDurationInSeconds: Long? = null
        var secondStageUnassignedDurationInSeconds: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> posRefresh = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posRefresh", "posRefresh", reader)
                1 -> firstStageUnassignedDurationInSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstStageUnassignedDurationInSeconds", "firstStageUnassignedDurationInSeconds", reader)
                2 -> secondStageUnassignedDurationInSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondStageUnassignedDurationInSeconds", "secondStageUnassignedDurationInSeconds", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RestConfiguration.RideFollow(
            posRefresh ?: throw Util.missingProperty("posRefresh", "posRefresh", reader),
            firstStageUnassignedDurationInSeconds ?: throw Util.missingProperty("firstStageUnassignedDurationInSeconds", "firstStageUnassignedDurationInSeconds", reader),
            secondStageUnassignedDurationInSeconds ?: throw Util.missingProperty("secondStageUnassignedDurationInSeconds", "secondStageUnassignedDurationInSeconds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RestConfiguration.RideFollow?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("posRefresh")
        // Each field is written with the same adapter used to read it, so the Int/Long split must
        // stay in step with the branches in fromJson.
        intAdapter.toJson(writer, value.posRefresh)
        writer.name("firstStageUnassignedDurationInSeconds")
        longAdapter.toJson(writer, value.firstStageUnassignedDurationInSeconds)
        writer.name("secondStageUnassignedDurationInSeconds")
        longAdapter.toJson(writer, value.secondStageUnassignedDurationInSeconds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestConfiguration.RideFollow)"
}
