/*
 * Reads and writes RestSubscriptionPromotion as a JSON object with two required string keys whose
 * JSON names match the Kotlin property names. While scanning, fromJson stores each recognised
 * value in a nullable local. Only after endObject does it check that both were seen, so key order
 * in the input does not matter. toJson always emits both keys in the same order as the options
 * list.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestSubscriptionPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestSubscriptionPromotion>() {

    /**
     * The when branches in fromJson use each name's position here: 0 is leClubLinkURL and 1 is
     * businessPassLinkURL, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leClubLinkURL", "businessPassLinkURL")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "leClubLinkURL")

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("RestResources.RestSubscriptionPromotion").append(')') }

    override fun fromJson(reader: JsonReader): RestResources.RestSubscriptionPromotion {
        var leClubLinkURL: String? = null
        var businessPassLinkURL: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must run before
                    // skipValue can drop that key's value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails right here, naming both the property and the key. If
                // a key appears twice, the later value overwrites the earlier one.
                0 -> leClubLinkURL = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("leClubLinkURL",
                                "leClubLinkURL",
                                reader)
                1 -> businessPassLinkURL = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("businessPassLinkURL",
                                "businessPassLinkURL", reader)
            }
        }
        reader.endObject()
        return RestResources.RestSubscriptionPromotion(
                leClubLinkURL ?: throw Util.missingProperty("leClubLinkURL", "leClubLinkURL", reader),
                businessPassLinkURL ?: throw Util.missingProperty("businessPassLinkURL",
                        "businessPassLinkURL",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestSubscriptionPromotion?) {
        // This adapter does not accept null itself; nullSafe() gives a wrapper that writes JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("leClubLinkURL")
        stringAdapter.toJson(writer, value_.leClubLinkURL)
        writer.name("businessPassLinkURL")
        stringAdapter.toJson(writer, value_.businessPassLinkURL)
        writer.endObject()
    }
}
