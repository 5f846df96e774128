/*
 * Converts the loyalty program object to and from JSON with Moshi, where all nine keys are
 * required and none may be null. fromJson reads each key through a non-null Int or String
 * delegate, or through Moshi's adapter for the nested phone numbers, into a local nullable
 * variable. A JSON null fails at once while its key is read. A missing key is only detected after
 * the whole object has been consumed, when the constructor arguments are built. toJson writes the
 * nine keys back in a fixed order.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.quarevan.data.net.entity.resources.RestResources.RestLoyaltyProgram
import fr.quarevan.data.net.entity.resources.RestResources.RestLoyaltyProgram.RestCustomerServicePhoneNbr

internal class RestResources_RestLoyaltyProgramJsonAdapter(moshi: Moshi) :
        JsonAdapter<RestLoyaltyProgram>() {

    /**
     * Each name's position is its index in fromJson, with thresholdPointNbr at 0 and appUrl at 8,
     * so the list and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thresholdPointNbr",
            "rewardAmount", "webUrl", "lostAndFoundServicePhoneNbr", "requestMuseumPassMail",
            "requestSubscriptionMail", "customerServicePhoneNbr", "text", "appUrl")

    /**
     * Int::class.java selects the primitive int adapter, shared by thresholdPointNbr and
     * rewardAmount. It does not yield null, so a JSON null for either field raises a
     * JsonDataException.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "thresholdPointNbr")

    /**
     * One String adapter serves all seven string keys; the name passed here is used only in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "webUrl")

    private val restCustomerServicePhoneNbrAdapter: JsonAdapter<RestCustomerServicePhoneNbr> =
            moshi.adapter(RestCustomerServicePhoneNbr::class.java, emptySet(),
                    "customerServicePhoneNbr")

    override fun fromJson(reader: JsonReader): RestLoyaltyProgram {
        // Locals start as null so that a key absent from the input can be detected after the loop.
        var thresholdPointNbr: Int? = null
        var rewardAmount: Int? = null
        var webUrl: String? = null
        var lostAndFoundServicePhoneNbr: String? = null
        var requestMuseumPassMail: String? = null
        var requestSubscriptionMail: String? = null
        var customerServicePhoneNbr: RestCustomerServicePhoneNbr? = null
        var text: String? = null
        var appUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name is left unread by selectName, so unknown keys need both skipName
            // and skipValue; a repeated known key overwrites its earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> thresholdPointNbr = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thresholdPointNbr", "thresholdPointNbr", reader)
                1 -> rewardAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardAmount", "rewardAmount", reader)
                // Util.unexpectedNull throws a JsonDataException naming the property, the JSON key
                // and the reader's path, so {"webUrl": null} fails here before the rest of the
                // object is read.
                2 -> webUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webUrl", "webUrl", reader)
                3 -> lostAndFoundServicePhoneNbr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lostAndFoundServicePhoneNbr", "lostAndFoundServicePhoneNbr", reader)
                4 -> requestMuseumPassMail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestMuseumPassMail", "requestMuseumPassMail", reader)
                5 -> requestSubscriptionMail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestSubscriptionMail", "requestSubscriptionMail", reader)
                6 -> customerServicePhoneNbr = restCustomerServicePhoneNbrAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerServicePhoneNbr", "customerServicePhoneNbr", reader)
                7 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                8 -> appUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUrl", "appUrl", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked after endObject in constructor order, so an object lacking both
        // webUrl and text fails on webUrl.
        return RestLoyaltyProgram(
                thresholdPointNbr = thresholdPointNbr ?: throw Util.missingProperty("thresholdPointNbr", "thresholdPointNbr", reader),
                rewardAmount = rewardAmount ?: throw Util.missingProperty("rewardAmount", "rewardAmount", reader),
                webUrl = webUrl ?: throw Util.missingProperty("webUrl", "webUrl", reader),
                lostAndFoundServicePhoneNbr = lostAndFoundServicePhoneNbr ?: throw Util.missingProperty("lostAndFoundServicePhoneNbr", "lostAndFoundServicePhoneNbr", reader),
                requestMuseumPassMail = requestMuseumPassMail ?: throw Util.missingProperty("requestMuseumPassMail", "requestMuseumPassMail", reader),
                requestSubscriptionMail = requestSubscriptionMail ?: throw Util.missingProperty("requestSubscriptionMail", "requestSubscriptionMail", reader),
                customerServicePhoneNbr = customerServicePhoneNbr ?: throw Util.missingProperty("customerServicePhoneNbr", "customerServicePhoneNbr", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                appUrl = appUrl ?: throw Util.missingProperty("appUrl", "appUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestLoyaltyProgram?) {
        // Only a non-null value can be written; wrap the adapter with nullSafe() to emit JSON
        // null.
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
        restCustomerServicePhoneNbrAdapter.toJson(writer, value_.customerServicePhoneNbr)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("appUrl")
        stringAdapter.toJson(writer, value_.appUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestResources.RestLoyaltyProgram)"

}
