/*
 * Converts RestResources.RestLoyaltyProgram to and from a JSON object with nine fields: two
 * integers, six strings and one nested object. fromJson reads the keys in any order and routes
 * each one, by its index in the options table, to the int, string or nested adapter. It skips
 * unrecognized keys and builds the result only after endObject, once every field is known. The
 * customerServicePhoneNbr value is passed whole to Moshi's adapter for
 * RestCustomerServicePhoneNbr, which reads its tokens from the same reader. toJson writes all nine
 * keys in the order of the options table.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestLoyaltyProgramJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestResources.RestLoyaltyProgram>() {

    /**
     * Index order matters: thresholdPointNbr is 0, text is 7 and appUrl is 8, and the when
     * branches below depend on these positions. Reordering entries without reordering the branches
     * would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "thresholdPointNbr",
        "rewardAmount",
        "webUrl",
        "lostAndFoundServicePhoneNbr",
        "requestMuseumPassMail",
        "requestSubscriptionMail",
        "customerServicePhoneNbr",
        "text",
        "appUrl"
    )
    /**
     * The shared adapters are fetched once, at construction, so each fromJson call reuses them
     * without looking them up in Moshi again.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "thresholdPointNbr")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "webUrl")
    /**
     * The nested type is looked up by class with no qualifiers, so whichever adapter Moshi has
     * registered for RestCustomerServicePhoneNbr decides its JSON shape.
     */
    private val restCustomerServicePhoneNbrAdapter =
        moshi.adapter<RestResources.RestLoyaltyProgram.RestCustomerServicePhoneNbr>(
            RestResources.RestLoyaltyProgram.RestCustomerServicePhoneNbr::class.java,
            emptySet(),
            "customerServicePhoneNbr"
        )

    override fun fromJson(reader: JsonReader): RestResources.RestLoyaltyProgram {
        reader.beginObject()
        var thresholdPointNbr: Int? = null
        var rewardAmount: Int? = null
        var webUrl: String? = null
        var lostAndFoundServicePhoneNbr: String? = null
        var requestMuseumPassMail: String? = null
        var requestSubscriptionMail: String? = null
        var customerServicePhoneNbr: RestResources.RestLoyaltyProgram.RestCustomerServicePhoneNbr? =
            null
        var text: String? = null
        var appUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, {"thresholdPointNbr": 100} selects index 0 and stores 100, while a
                // value of 100.5 would be rejected by the int adapter.
                0 -> thresholdPointNbr = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thresholdPointNbr", "thresholdPointNbr", reader)
                1 -> rewardAmount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rewardAmount", "rewardAmount", reader)
                2 -> webUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("webUrl", "webUrl", reader)
                3 -> lostAndFoundServicePhoneNbr = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lostAndFoundServicePhoneNbr", "lostAndFoundServicePhoneNbr", reader)
                4 -> requestMuseumPassMail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestMuseumPassMail", "requestMuseumPassMail", reader)
                5 -> requestSubscriptionMail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestSubscriptionMail", "requestSubscriptionMail", reader)
                // A JSON null for the nested object throws through unexpectedNull, just as it does
                // for the scalar fields.
                6 -> customerServicePhoneNbr = restCustomerServicePhoneNbrAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerServicePhoneNbr", "customerServicePhoneNbr", reader)
                7 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                8 -> appUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appUrl", "appUrl", reader)
            }
        }
        reader.endObject()
        // The first absent field in constructor order is the one reported, so an object with only
        // text and appUrl fails on thresholdPointNbr.
        return RestResources.RestLoyaltyProgram(
            thresholdPointNbr = thresholdPointNbr
                ?: throw Util.missingProperty("thresholdPointNbr", "thresholdPointNbr", reader),
            rewardAmount = rewardAmount
                ?: throw Util.missingProperty("rewardAmount", "rewardAmount", reader),
            webUrl = webUrl
                ?: throw Util.missingProperty("webUrl", "webUrl", reader),
            lostAndFoundServicePhoneNbr = lostAndFoundServicePhoneNbr
                ?: throw Util.missingProperty("lostAndFoundServicePhoneNbr", "lostAndFoundServicePhoneNbr", reader),
            requestMuseumPassMail = requestMuseumPassMail
                ?: throw Util.missingProperty("requestMuseumPassMail", "requestMuseumPassMail", reader),
            requestSubscriptionMail = requestSubscriptionMail
                ?: throw Util.missingProperty("requestSubscriptionMail", "requestSubscriptionMail", reader),
            customerServicePhoneNbr = customerServicePhoneNbr
                ?: throw Util.missingProperty("customerServicePhoneNbr", "customerServicePhoneNbr", reader),
            text = text
                ?: throw Util.missingProperty("text", "text", reader),
            appUrl = appUrl
                ?: throw Util.missingProperty("appUrl", "appUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestLoyaltyProgram?) {
        // A null value throws instead of writing JSON null, so a loyalty program that may be
        // absent has to be written through this adapter's nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thresholdPointNbr")
        intAdapter.toJson(writer, value_.thresholdPointNbr)
        writer.name("rewardAmount")
        intAdapter.toJson(writer, value_.rewardAmount)
        writer.name("webUrl")
        stringAdapter.toJson(writer, value_.webUrl)
        writer.name("lostAndFoundServicePhoneNbr")
        stringAdapter.toJson(writer, value_.lostAndFoundServicePhoneNbr)
        writer.name("requestMuseumPassMail")
        stringAdapter.toJson(writer, value_.requestMuseumPassMail)
        writer.name("requestSubscriptionMail")
        stringAdapter.toJson(writer, value_.requestSubscriptionMail)
        writer.name("customerServicePhoneNbr")
        // Writing the nested value uses the same RestCustomerServicePhoneNbr adapter as reading,
        // so both directions use the same JSON shape.
        restCustomerServicePhoneNbrAdapter.toJson(writer, value_.customerServicePhoneNbr)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("appUrl")
        stringAdapter.toJson(writer, value_.appUrl)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RestResources.RestLoyaltyProgram)"
}
