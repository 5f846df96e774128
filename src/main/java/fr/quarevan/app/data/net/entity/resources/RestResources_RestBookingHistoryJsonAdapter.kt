/*
 * Converts RestResources.RestBookingHistory to and from a JSON object that holds two nested
 * objects, a customer-service part and an email-form part. Each part is handled by its own
 * adapter, fetched from Moshi at construction. Both keys are required and may not be null; any
 * other key is skipped.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestBookingHistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestResources.RestBookingHistory>() {
    /**
     * selectName maps customerService to 0 and emailForm to 1, and the when branches in fromJson
     * rely on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("customerService", "emailForm")

    private val restCustomerServiceAdapter: JsonAdapter<RestResources.RestBookingHistory.RestCustomerService> =
        moshi.adapter(
            RestResources.RestBookingHistory.RestCustomerService::class.java,
            emptySet(), "customerService"
        )

    private val restEmailFormAdapter: JsonAdapter<RestResources.RestBookingHistory.RestEmailForm> =
        moshi.adapter(
            RestResources.RestBookingHistory.RestEmailForm::class.java,
            emptySet(), "emailForm"
        )

    override fun toString()
    = "GeneratedJsonAdapter(RestResources.RestBookingHistory)"

    override fun fromJson(reader: JsonReader): RestResources.RestBookingHistory {
        reader.beginObject()
        // Null marks a key not yet seen; a repeated key overwrites the earlier value.
        var customerService: RestResources.RestBookingHistory.RestCustomerService? = null
        var emailForm: RestResources.RestBookingHistory.RestEmailForm? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A customerService that is present but null is rejected here with unexpectedNull;
                // an absent one is rejected after endObject with missingProperty.
                0 -> customerService = restCustomerServiceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerService", "customerService", reader)
                1 -> emailForm = restEmailFormAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "emailForm", "emailForm", reader
                    )
            }
        }
        reader.endObject()
        if (customerService == null) throw Util.missingProperty("customerService", "customerService", reader)
        if (emailForm == null) throw Util.missingProperty("emailForm", "emailForm", reader)
        // The checks above smart-cast both locals to non-null, and the constructor takes
        // customerService first and emailForm second.
        return RestResources.RestBookingHistory(customerService, emailForm)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RestResources.RestBookingHistory?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes both members under the keys options reads, so the output parses back through
        // fromJson.
        writer.beginObject()
        writer.name("customerService")
        restCustomerServiceAdapter.toJson(writer, value_.customerService)
        writer.name("emailForm")
        restEmailFormAdapter.toJson(writer,
            value_.emailForm)
        writer.endObject()
    }
}
