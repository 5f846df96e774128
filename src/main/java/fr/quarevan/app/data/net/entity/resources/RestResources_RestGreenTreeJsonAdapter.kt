/*
 * Converts RestResources.RestGreenTree to and from JSON. The Kotlin property durationInSeconds is
 * sent under the JSON key duration, while name keeps its own name. Reading matches keys through
 * the options table, requires both values and builds the object at the end. Writing uses the same
 * key names, so the renaming applies in both directions.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestGreenTreeJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestGreenTree>() {

    /**
     * Only JSON names appear here: index 1 is duration, which the reader stores in
     * durationInSeconds.
     */
    private val options = JsonReader.Options.of("name", "duration")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "durationInSeconds")

    override fun fromJson(reader: JsonReader): RestResources.RestGreenTree {
        reader.beginObject()
        var name: String? = null
        var durationInSeconds: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // The error helpers take the property name first and the JSON key second, so a
                // null duration is reported under both names.
                1 -> durationInSeconds = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("durationInSeconds", "duration", reader)
            }
        }
        reader.endObject()
        return RestResources.RestGreenTree(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            durationInSeconds = durationInSeconds ?: throw Util.missingProperty("durationInSeconds", "duration", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestGreenTree?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // Writing under duration, not durationInSeconds, keeps the output readable by fromJson.
        writer.name("duration")
        intAdapter.toJson(writer, value_.durationInSeconds)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RestResources.RestGreenTree)"
}
