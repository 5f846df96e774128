/*
 * Converts between a JSON object and RestCustomerServicePhoneNbr, whose four tiers (ivory, silver,
 * gold and platinium) are all required, non-null strings. fromJson walks the object's keys once,
 * matches each against options and stores its string in a local. It builds the value only after
 * the whole object has been consumed. toJson writes the four keys back in a fixed order. Both
 * directions share one Moshi string adapter, obtained at construction.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RestResources_RestLoyaltyProgram_RestCustomerServicePhoneNbrJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestLoyaltyProgram.RestCustomerServicePhoneNbr>() {
    /**
     * Positions here are the indices selectName returns, so they must stay in step with the 0 to 3
     * branches in fromJson; reordering one without the other would put values under the wrong
     * tier.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ivory", "silver", "gold",
            "platinium")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "ivory")

    override fun toString(): String =
            "GeneratedJsonAdapter(RestResources.RestLoyaltyProgram.RestCustomerServicePhoneNbr)"

    override fun fromJson(reader: JsonReader): RestResources.RestLoyaltyProgram.RestCustomerServicePhoneNbr {
        var ivory: String? = null
        var silver: String? = null
        var gold: String? = null
        var platinium: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, its last value is kept. An explicit JSON null is
                // rejected at once rather than treated as absent.
                0 -> ivory = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ivory",
                        "ivory", reader)
                1 -> silver = stringAdapter.fromJson(reader) ?: throw unexpectedNull("silver",
                        "silver", reader)
                2 -> gold = stringAdapter.fromJson(reader) ?: throw unexpectedNull("gold", "gold",
                        reader)
                3 -> platinium = stringAdapter.fromJson(reader) ?: throw unexpectedNull("platinium",
                        "platinium", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are checked in order. For {"ivory":"a","gold":"b","x":1} the unknown x
        // is skipped, and the error names silver, the first tier still null.
        return RestResources.RestLoyaltyProgram.RestCustomerServicePhoneNbr(
                ivory = ivory ?: throw missingProperty("ivory", "ivory", reader),
                silver = silver ?: throw missingProperty("silver", "silver", reader),
                gold = gold ?: throw missingProperty("gold", "gold", reader),
                platinium = platinium ?: throw missingProperty("platinium", "platinium", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: RestResources.RestLoyaltyProgram.RestCustomerServicePhoneNbr?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ivory")
        stringAdapter.toJson(writer, value_.ivory)
        writer.name("silver")
        stringAdapter.toJson(writer, value_.silver)
        writer.name("gold")
        stringAdapter.toJson(writer, value_.gold)
        writer.name("platinium")
        stringAdapter.toJson(writer, value_.platinium)
        writer.endObject()
    }
}
