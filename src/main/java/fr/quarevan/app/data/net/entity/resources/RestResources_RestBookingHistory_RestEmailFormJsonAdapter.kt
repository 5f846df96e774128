/*
 * Maps a JSON object with the string keys lostAndFound and complaint to
 * RestResources.RestBookingHistory.RestEmailForm and back. Reading collects both values in locals
 * while the keys arrive in any order, then builds the object. Writing emits the keys in a fixed
 * order, so a round trip can change key order but keeps the values.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestBookingHistory_RestEmailFormJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestBookingHistory.RestEmailForm>() {

    private val options = JsonReader.Options.of("lostAndFound", "complaint")
    /**
     * One string adapter serves both fields because they share a type and have no qualifier
     * annotations; the name passed only appears in messages if Moshi cannot create the adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "lostAndFound")

    override fun fromJson(reader: JsonReader): RestResources.RestBookingHistory.RestEmailForm {
        reader.beginObject()
        var lostAndFound: String? = null
        var complaint: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested objects
                    // included, so extra fields from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> lostAndFound = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lostAndFound", "lostAndFound", reader)
                1 -> complaint = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("complaint", "complaint", reader)
            }
        }
        reader.endObject()
        // Reaching this point without one of the keys, for example with input {"complaint":"x"},
        // throws the JsonDataException from missingProperty naming lostAndFound.
        return RestResources.RestBookingHistory.RestEmailForm(
            lostAndFound = lostAndFound ?: throw Util.missingProperty("lostAndFound", "lostAndFound", reader),
            complaint = complaint ?: throw Util.missingProperty("complaint", "complaint", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestBookingHistory.RestEmailForm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lostAndFound")
        stringAdapter.toJson(writer, value_.lostAndFound)
        writer.name("complaint")
        stringAdapter.toJson(writer, value_.complaint)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RestResources.RestBookingHistory.RestEmailForm)"
}
