/*
 * Converts RestInformation values to and from a JSON object with two required string keys, "DI"
 * and "DA". fromJson collects each key's value into a local while scanning and builds the object
 * only after the closing brace. toJson writes both keys back in a fixed order.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestServiceLevel_RestInformationJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestServiceLevel.RestInformation>() {

    /**
     * selectName returns a name's index in this list, so the when branches in fromJson rely on
     * this order; matching is exact, so a lower-case "di" key counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DI", "DA")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "di")

    /**
     * The capacity 68 is the exact length of the result: a 21-character prefix, the 46-character
     * type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("RestResources.RestServiceLevel.RestInformation").append(')') }

    override fun fromJson(reader: JsonReader): RestResources.RestServiceLevel.RestInformation {
        var di: String? = null
        var da: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> di = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("di", "DI", reader)
                1 -> da = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("da", "DA", reader)
            }
        }
        reader.endObject()
        // Keys may arrive in any order; a key that never appeared fails here, with "di" checked
        // before "da".
        return RestResources.RestServiceLevel.RestInformation(
                di ?: throw Util.missingProperty("di", "DI", reader),
                da ?: throw Util.missingProperty("da", "DA", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestServiceLevel.RestInformation?) {
        // Callers holding a possibly null value must use nullSafe(), which writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("DI")
        stringAdapter.toJson(writer, value_.di)
        writer.name("DA")
        stringAdapter.toJson(writer, value_.da)
        writer.endObject()
    }
}
