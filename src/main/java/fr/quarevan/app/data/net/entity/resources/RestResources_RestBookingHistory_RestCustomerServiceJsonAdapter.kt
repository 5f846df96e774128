/*
 * Converts between RestResources.RestBookingHistory.RestCustomerService and a JSON object with two
 * string keys, using a Moshi JsonReader to read and a JsonWriter to write. fromJson matches each
 * key against the options table, collects the values in nullable locals and builds the object only
 * after endObject, so both keys must be present and non-null. toJson writes the same two keys in a
 * fixed order through one shared string adapter. No state is kept between calls, so one instance
 * can be reused.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestBookingHistory_RestCustomerServiceJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestBookingHistory.RestCustomerService>() {

    /**
     * Position in this list is the index selectName returns: lostAndFoundEmail is 0,
     * complaintEmail is 1, and any other key gives -1.
     */
    private val options = JsonReader.Options.of("lostAndFoundEmail", "complaintEmail")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "lostAndFoundEmail")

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
                // A repeated key overwrites the earlier value, while an explicit JSON null throws
                // through unexpectedNull instead of leaving the field unset.
                0 -> lostAndFoundEmail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lostAndFoundEmail", "lostAndFoundEmail", reader)
                1 -> complaintEmail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("complaintEmail", "complaintEmail", reader)
            }
        }
        reader.endObject()
        return RestResources.RestBookingHistory.RestCustomerService(
            lostAndFoundEmail = lostAndFoundEmail ?: throw Util.missingProperty("lostAndFoundEmail", "lostAndFoundEmail", reader),
            complaintEmail = complaintEmail ?: throw Util.missingProperty("complaintEmail", "complaintEmail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestBookingHistory.RestCustomerService?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lostAndFoundEmail")
        stringAdapter.toJson(writer, value_.lostAndFoundEmail)
        writer.name("complaintEmail")
        stringAdapter.toJson(writer, value_.complaintEmail)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RestResources.RestBookingHistory.RestCustomerService)"
}
