/*
 * Converts RestConfiguration.Interstitial to and from a JSON object with two required nested
 * objects, "maintenance" and "overload". It parses neither itself: each value is handed to the
 * adapter Moshi supplies for RestConfiguration.Maintenance or RestConfiguration.Overload, so the
 * rules for the inner fields live in those adapters. The outer object is built only after
 * endObject, once both keys have been seen with non-null values.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_InterstitialJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Interstitial>() {
    /**
     * Index 0 is maintenance and 1 is overload; the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maintenance", "overload")

    /**
     * Both delegate adapters are looked up once at construction and reused for every read and
     * write.
     */
    private val maintenanceAdapter: JsonAdapter<RestConfiguration.Maintenance> =
        moshi.adapter(RestConfiguration.Maintenance::class.java, emptySet(), "maintenance")

    private val overloadAdapter: JsonAdapter<RestConfiguration.Overload> =
        moshi.adapter(RestConfiguration.Overload::class.java, emptySet(), "overload")

    override fun fromJson(reader: JsonReader): RestConfiguration.Interstitial {
        var maintenance: RestConfiguration.Maintenance? = null
        var overload: RestConfiguration.Overload? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> maintenance = maintenanceAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("maintenance", "maintenance", reader)
                1 -> overload = overloadAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("overload", "overload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the JSON had only "maintenance", overload is still null here and missingProperty
        // throws for overload even though maintenance parsed.
        return RestConfiguration.Interstitial(
            maintenance = maintenance ?: throw Util.missingProperty("maintenance", "maintenance",
                reader),
            overload = overload ?: throw Util.missingProperty("overload", "overload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestConfiguration.Interstitial?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the order maintenance then overload, whatever the key order of the
        // input was.
        writer.beginObject()
        writer.name("maintenance")
        maintenanceAdapter.toJson(writer, value_.maintenance)
        writer.name("overload")
        overloadAdapter.toJson(writer, value_.overload)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("RestConfiguration.Interstitial").append(')')
    }
}
