/*
 * Parses and writes the error part of the response, where both msgId and reason are required. A
 * JSON null throws as soon as it is read, a missing key throws after the object closes, and
 * unknown keys are skipped.
 */
package fr.quarevan.app.ui.module.paymentcard.ixdelix.webview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IxdeLixResponse_FailureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IxdeLixResponse.Failure>() {
    private val options: JsonReader.Options = JsonReader.Options.of("msgId", "reason")

    /**
     * One adapter serves both fields. The null checks come from the elvis throws in fromJson, not
     * from this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "errorId")

    override fun fromJson(reader: JsonReader): IxdeLixResponse.Failure {
        var errorId: String? = null
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the property errorId and the JSON key msgId.
                0 -> errorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorId",
                        "msgId", reader)
                1 -> reason =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IxdeLixResponse.Failure(
            errorId = errorId ?: throw Util.missingProperty("errorId", "msgId", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    /**
     * Writes msgId and then reason. A null Failure throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: IxdeLixResponse.Failure?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("msgId")
        stringAdapter.toJson(writer, value.errorId)
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    /**
     * Returns a fixed label. The 56 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("IxdeLixResponse.Failure")
            append(')')
        }
}
