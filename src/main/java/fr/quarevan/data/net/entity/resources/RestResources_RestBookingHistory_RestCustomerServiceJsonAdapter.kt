/*
 * Converts between a JSON object and `RestResources.RestBookingHistory.RestCustomerService`, which
 * holds two required strings. One string adapter from `Moshi` serves both keys. Reading takes the
 * keys in any order, skips unknown names, and throws when either value is null or its key is
 * absent. Writing always emits both keys in a fixed order.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestResources_RestBookingHistory_RestCustomerServiceJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestBookingHistory.RestCustomerService>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lostAndFoundEmail",
            "complaintEmail")

    /**
     * The label "lostAndFoundEmail" only names the property for Moshi's messages. The same adapter
     * also reads and writes `complaintEmail`.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "lostAndFoundEmail")


    override fun fromJson(reader: JsonReader): RestResources.RestBookingHistory.RestCustomerService {
        reader.beginObject()
        var lostAndFoundEmail: String? = null
        var complaintEmail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If "lostAndFoundEmail" appears twice, the later value replaces the earlier
                    // one, and each occurrence is null-checked.
                    lostAndFoundEmail = stringAdapter.fromJson(reader)
                    if (lostAndFoundEmail == null) {
                        throw Util.unexpectedNull("lostAndFoundEmail",
                                "lostAndFoundEmail", reader)
                    }
                }

                1 -> {
                    complaintEmail = stringAdapter.fromJson(reader)
                    if (complaintEmail == null) {
                        throw Util.unexpectedNull("complaintEmail",
                                "complaintEmail", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Runs after the object is closed. For example, input holding only "complaintEmail" fails
        // here, naming `lostAndFoundEmail`.
        if (lostAndFoundEmail == null) {
            throw Util.missingProperty("lostAndFoundEmail", "lostAndFoundEmail", reader)
        }

        if (complaintEmail == null) {
            throw Util.missingProperty("complaintEmail", "complaintEmail", reader)
        }

        return RestResources.RestBookingHistory.RestCustomerService(
                lostAndFoundEmail, complaintEmail)
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestBookingHistory.RestCustomerService?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Key names written here are the ones `options` reads, so a written object parses back
        // unchanged.
        writer.beginObject()
        writer.name("lostAndFoundEmail")
        stringAdapter.toJson(writer, value_.lostAndFoundEmail)
        writer.name("complaintEmail")
        stringAdapter.toJson(writer, value_.complaintEmail)
        writer.endObject()
    }

    /**
     * 74 = 21 for "GeneratedJsonAdapter(" + 52 for
     * "RestResources.RestBookingHistory.RestCustomerService" + 1 for ")".
     */
    override fun toString(): String {
        return buildString(74) { append("GeneratedJsonAdapter(RestResources.RestBookingHistory.RestCustomerService)") }
    }
}
