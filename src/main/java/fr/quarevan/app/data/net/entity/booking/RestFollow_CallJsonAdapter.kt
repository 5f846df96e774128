/*
 * Reads and writes RestFollow.Call, whose two flags are both required booleans. fromJson matches
 * keys against options and decodes each one with a single shared primitive-boolean adapter. After
 * the object closes, it throws if either flag never appeared. toJson writes both keys in
 * declaration order.
 */
package fr.quarevan.app.data.net.entity.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RestFollow_CallJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestFollow.Call>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isCallG7Enabled", "isCallDriverEnabled")

    /**
     * One boolean adapter serves both flags because they share a type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isCallG7Enabled")

    override fun fromJson(reader: JsonReader): RestFollow.Call {
        reader.beginObject()
        var isCallG7Enabled: Boolean? = null
        var isCallDriverEnabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The local is nullable only to mark "not yet seen"; a JSON null value still
                    // throws here.
                    isCallG7Enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCallG7Enabled", "isCallG7Enabled", reader)
                }
                1 -> {
                    isCallDriverEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCallDriverEnabled", "isCallDriverEnabled", reader)
                }
                -1 -> {
                    // Unrecognized keys are skipped with their values and have no effect on the
                    // result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"isCallG7Enabled": true} ends the loop with isCallDriverEnabled still null, so
        // this throws a missing-property error naming isCallDriverEnabled.
        return RestFollow.Call(
            isCallG7Enabled = isCallG7Enabled ?: throw Util.missingProperty("isCallG7Enabled", "isCallG7Enabled", reader),
            isCallDriverEnabled = isCallDriverEnabled ?: throw Util.missingProperty("isCallDriverEnabled", "isCallDriverEnabled", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RestFollow.Call?,
    ) {
        if (value_ == null) {
            // Writing a null Call throws; use nullSafe() to allow nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isCallG7Enabled")
        booleanAdapter.toJson(writer, value_.isCallG7Enabled)
        writer.name("isCallDriverEnabled")
        booleanAdapter.toJson(writer, value_.isCallDriverEnabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestFollow.Call)"
}
