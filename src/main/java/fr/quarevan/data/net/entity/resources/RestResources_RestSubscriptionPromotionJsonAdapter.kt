/*
 * Converts between a JSON object and RestResources.RestSubscriptionPromotion, whose two properties
 * are both required strings. One shared String adapter reads and writes both of them. fromJson
 * matches each name in the object against the options table and keeps the last value seen for each
 * key. It builds the result only after endObject, and only if both keys were found. toJson writes
 * both keys in a fixed order and rejects a null value, so callers that may pass null must wrap
 * this adapter with nullSafe.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestResources_RestSubscriptionPromotionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestResources.RestSubscriptionPromotion>() {
    /**
     * Index order must match the when branches in fromJson: 0 is leClubLinkURL and 1 is
     * businessPassLinkURL.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("leClubLinkURL", "businessPassLinkURL")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "leClubLinkURL")

    override fun fromJson(reader: JsonReader): RestResources.RestSubscriptionPromotion {
        reader.beginObject()
        var leClubLinkURL: String? = null
        var businessPassLinkURL: String? = null
        while (reader.hasNext()) {
            // For {"x":1,"leClubLinkURL":"a","businessPassLinkURL":"b"}, selectName returns -1,
            // then 0, then 1, so "x" and its value are skipped. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // This branch handles a key that is present with a JSON null value, which fails at
                // once; a key that never appears is caught by missingProperty below.
                0 -> leClubLinkURL =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leClubLinkURL", "leClubLinkURL", reader)
                1 -> businessPassLinkURL =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessPassLinkURL", "businessPassLinkURL",
                        reader)
            }
        }
        reader.endObject()
        return RestResources.RestSubscriptionPromotion(
            leClubLinkURL = leClubLinkURL ?: throw Util.missingProperty("leClubLinkURL", "leClubLinkURL", reader),
            businessPassLinkURL = businessPassLinkURL ?: throw Util.missingProperty("businessPassLinkURL", "businessPassLinkURL", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: RestResources.RestSubscriptionPromotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("leClubLinkURL")
        stringAdapter.toJson(writer, value_.leClubLinkURL)
        writer.name("businessPassLinkURL")
        stringAdapter.toJson(writer, value_.businessPassLinkURL)
        writer.endObject()
    }

    override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(RestResources.RestSubscriptionPromotion)") }
}
