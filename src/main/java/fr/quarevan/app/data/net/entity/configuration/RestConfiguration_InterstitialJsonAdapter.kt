/*
 * Converts the Interstitial object, which groups a maintenance object and an overload object, by
 * handing each to its own adapter taken from Moshi at construction. Reading collects both children
 * in one pass over the keys, skips anything unknown, and builds the Interstitial only when both
 * are present and non-null. Writing emits maintenance first and then overload.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_InterstitialJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Interstitial>() {
    /**
     * selectName returns 0 for maintenance and 1 for overload, and the branches in fromJson rely
     * on these indexes.
     */
    private val options = JsonReader.Options.of("maintenance", "overload")

    private val maintenanceAdapter: JsonAdapter<RestConfiguration.Maintenance> = moshi.adapter(
        RestConfiguration.Maintenance::class.java, emptySet(), "maintenance")

    private val overloadAdapter: JsonAdapter<RestConfiguration.Overload> = moshi.adapter(
        RestConfiguration.Overload::class.java, emptySet(), "overload")

    override fun fromJson(reader: JsonReader): RestConfiguration.Interstitial {
        reader.beginObject()
        var maintenance: RestConfiguration.Maintenance? = null
        var overload: RestConfiguration.Overload? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each child adapter consumes the whole nested object itself, leaving the reader
                // positioned at the next key of this object.
                0 -> maintenance = maintenanceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maintenance", "maintenance", reader)
                1 -> overload = overloadAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("overload", "overload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When only maintenance is supplied, the missing overload is reported here, after
        // endObject has already consumed the closing brace.
        return RestConfiguration.Interstitial(
            maintenance = maintenance ?: throw Util.missingProperty("maintenance", "maintenance", reader),
            overload = overload ?: throw Util.missingProperty("overload", "overload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestConfiguration.Interstitial?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maintenance")
        maintenanceAdapter.toJson(writer, value_.maintenance)
        writer.name("overload")
        overloadAdapter.toJson(writer, value_.overload)
        writer.endObject()
    }

    override fun toString(): String {
        // 52 is 21 + 30 + 1: prefix, type name, closing parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("RestConfiguration.Interstitial").append(')')
        }
    }
}
