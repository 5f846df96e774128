/*
 * Converts between a JSON object and `RestResources.RestBookingHistory`, which holds two required
 * nested objects. Each nested object is handed to the adapter Moshi supplies for its type, fetched
 * once at construction. Reading accepts the two keys in either order and skips unknown keys. It
 * throws if either key is null or missing, and only builds the result once both are set.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestResources_RestBookingHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestBookingHistory>() {
    /**
     * Index 0 fills `customerService` and index 1 fills `emailForm`. The `when` branches rely on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerService",
            "emailForm")

    private val restCustomerServiceAdapter: JsonAdapter<RestResources.RestBookingHistory.RestCustomerService> = moshi.adapter(RestResources.RestBookingHistory.RestCustomerService::class.java, emptySet(),
            "customerService")

    private val restEmailFormAdapter: JsonAdapter<RestResources.RestBookingHistory.RestEmailForm> = moshi.adapter(RestResources.RestBookingHistory.RestEmailForm::class.java, emptySet(),
            "emailForm")


    /**
     * The reader must be at an object start. Nested values are read by the sub-adapters, which
     * consume exactly one value each, so the loop resumes at the next key.
     */
    override fun fromJson(reader: JsonReader): RestResources.RestBookingHistory {
        reader.beginObject()
        var customerService: RestResources.RestBookingHistory.RestCustomerService? = null
        var emailForm: RestResources.RestBookingHistory.RestEmailForm? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    customerService = restCustomerServiceAdapter.fromJson(reader)
                    // A JSON null here is rejected at once, so the post-loop check only ever sees
                    // truly absent keys.
                    if (customerService == null) {
                        throw Util.unexpectedNull("customerService",
                                "customerService", reader)
                    }
                }

                1 -> {
                    emailForm = restEmailFormAdapter.fromJson(reader)
                    if (emailForm == null) {
                        throw Util.unexpectedNull("emailForm",
                                "emailForm", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Both checks run after `endObject`. For example, an object with only "emailForm" fails
        // here, naming `customerService`.
        if (customerService == null) {
            throw Util.missingProperty("customerService", "customerService", reader)
        }

        if (emailForm == null) {
            throw Util.missingProperty("emailForm", "emailForm", reader)
        }

        return RestResources.RestBookingHistory(customerService, emailForm)
    }

    /**
     * Writes both nested objects under the same key names that `options` reads, so the output
     * round-trips through `fromJson`.
     */
    override fun toJson(writer: JsonWriter, value_: RestResources.RestBookingHistory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("customerService")
        restCustomerServiceAdapter.toJson(writer, value_.customerService)
        writer.name("emailForm")
        restEmailFormAdapter.toJson(writer, value_.emailForm)
        writer.endObject()
    }

    /**
     * 54 = 21 for "GeneratedJsonAdapter(" + 32 for "RestResources.RestBookingHistory" + 1 for ")".
     */
    override fun toString(): String {
        return buildString(54) { append("GeneratedJsonAdapter(RestResources.RestBookingHistory)") }
    }
}
