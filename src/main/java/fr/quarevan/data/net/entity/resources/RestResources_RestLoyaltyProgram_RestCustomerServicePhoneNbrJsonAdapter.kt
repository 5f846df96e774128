/*
 * Reads and writes the customer-service phone number object, which carries four required strings
 * keyed ivory, silver, gold and platinium. One non-null String delegate handles all four. A JSON
 * null fails while reading, and a missing key fails once the object has been closed.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.quarevan.data.net.entity.resources.RestResources.RestLoyaltyProgram

internal class RestResources_RestLoyaltyProgram_RestCustomerServicePhoneNbrJsonAdapter(moshi:
        Moshi) : JsonAdapter<RestLoyaltyProgram.RestCustomerServicePhoneNbr>() {

    /**
     * Indices 0 to 3 in fromJson follow this order, and the JSON keys must match these spellings
     * exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ivory", "silver", "gold",
            "platinium")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ivory")

    override fun fromJson(reader: JsonReader):
            RestLoyaltyProgram.RestCustomerServicePhoneNbr {
        var ivory: String? = null
        var silver: String? = null
        var gold: String? = null
        var platinium: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any key throws unexpectedNull at once; unknown keys fall to -1
                // and are skipped.
                0 -> ivory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ivory", "ivory", reader)
                1 -> silver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("silver", "silver", reader)
                2 -> gold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gold", "gold", reader)
                3 -> platinium = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platinium", "platinium", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input holding only ivory, silver and gold, the loop ends normally and
        // missingProperty is thrown for platinium.
        return RestLoyaltyProgram.RestCustomerServicePhoneNbr(
                ivory = ivory ?: throw Util.missingProperty("ivory", "ivory", reader),
                silver = silver ?: throw Util.missingProperty("silver", "silver", reader),
                gold = gold ?: throw Util.missingProperty("gold", "gold", reader),
                platinium = platinium ?: throw Util.missingProperty("platinium", "platinium",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: RestLoyaltyProgram.RestCustomerServicePhoneNbr?) {
        // Rejects null rather than writing it; a nullSafe() wrapper is needed for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The four keys are always written in the same order as options.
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

    override fun toString(): String =
            "GeneratedJsonAdapter(RestResources.RestLoyaltyProgram.RestCustomerServicePhoneNbr)"

}
