/*
 * Reads and writes IxdeLixResponse with Moshi by hand. fromJson walks the object's keys, matches
 * each one by its position in options and hands the value to the adapter for its type. It builds
 * the response after the object closes. Only responseCode is checked for presence and null. toJson
 * writes the same three keys in a fixed order.
 */
package fr.quarevan.app.ui.module.paymentcard.ixdelix.webview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IxdeLixResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IxdeLixResponse>() {
    /**
     * The when branches in fromJson use the indices of this list, so reordering it means changing
     * those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("responseCode", "bookingRsp", "errorRsp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "responseCode")

    private val successAdapter: JsonAdapter<IxdeLixResponse.Success?> =
        moshi.adapter<IxdeLixResponse.Success?>(IxdeLixResponse.Success::class.java,
            emptySet(), "success")

    private val failureAdapter: JsonAdapter<IxdeLixResponse.Failure?> =
        moshi.adapter<IxdeLixResponse.Failure?>(IxdeLixResponse.Failure::class.java,
            emptySet(), "failure")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): IxdeLixResponse {
        var responseCode: Int? = null
        var success: IxdeLixResponse.Success? = null
        var failure: IxdeLixResponse.Failure? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here, while an absent key is caught only after the loop.
                // If a key appears twice, its last value wins.
                0 -> responseCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseCode", "responseCode", reader)
                1 -> success = successAdapter.fromJson(reader)
                2 -> failure = failureAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only responseCode 0 and errorRsp gives success null and
        // failure set.
        return IxdeLixResponse(
            responseCode = responseCode ?: throw Util.missingProperty("responseCode", "responseCode",
                reader),
            success = success,
            failure = failure)
    }

    /**
     * A null success or failure is passed to its adapter as null rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value: IxdeLixResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("responseCode")
        intAdapter.toJson(writer, value.responseCode)
        writer.name("bookingRsp")
        successAdapter.toJson(writer, value.success)
        writer.name("errorRsp")
        failureAdapter.toJson(writer, value.failure)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("IxdeLixResponse")
            append(')')
        }
}
