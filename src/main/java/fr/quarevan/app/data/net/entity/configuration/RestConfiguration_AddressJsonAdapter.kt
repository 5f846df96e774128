/*
 * Maps RestConfiguration.Address, with four required members (two integers and two strings), to
 * and from a JSON object. One int delegate and one string delegate are each shared by two keys.
 * fromJson collects values in nullable locals and builds the Address only once all four were seen,
 * and toJson writes the same four names in table order.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_AddressJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Address>() {

    /**
     * Index order drives the when below. The second key, poiEventDisplayRadiusInMeter, fills the
     * property poiEventDisplayRadius, and error messages pass the property name first and the JSON
     * key second.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "proximityRadius",
        "poiEventDisplayRadiusInMeter",
        "labelHome",
        "labelWork"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "proximityRadius"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "labelHome"
    )

    /**
     * No member is optional. A null value fails at once via unexpectedNull, an absent key fails
     * after endObject via missingProperty, and unknown keys are skipped. With several keys absent,
     * the elvis throws run in argument order, so proximityRadius is reported first.
     */
    override fun fromJson(reader: JsonReader): RestConfiguration.Address {

        reader.beginObject()

        var proximityRadius: Int? = null
        var poiEventDisplayRadius: Int? = null
        var labelHome: String? = null
        var labelWork: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    proximityRadius = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "proximityRadius", "proximityRadius", reader
                    )
                }
                1 -> {
                    poiEventDisplayRadius = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "poiEventDisplayRadius", "poiEventDisplayRadiusInMeter", reader
                    )
                }
                2 -> {
                    labelHome = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "labelHome", "labelHome", reader
                    )
                }
                3 -> {
                    labelWork = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "labelWork", "labelWork", reader
                    )
                }
            }
        }
        reader.endObject()
        return RestConfiguration.Address(
            proximityRadius = proximityRadius ?: throw Util.missingProperty(
                "proximityRadius", "proximityRadius", reader
            ),
            poiEventDisplayRadius = poiEventDisplayRadius ?: throw Util.missingProperty(
                "poiEventDisplayRadius", "poiEventDisplayRadiusInMeter", reader
            ),
            labelHome = labelHome ?: throw Util.missingProperty(
                "labelHome", "labelHome", reader
            ),
            labelWork = labelWork ?: throw Util.missingProperty(
                "labelWork", "labelWork", reader
            )
        )
    }

    /**
     * A null Address is refused instead of being written as JSON null; poiEventDisplayRadius goes
     * back out under its longer JSON key.
     */
    override fun toJson(writer: JsonWriter, value: RestConfiguration.Address?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("proximityRadius")
        intAdapter.toJson(writer, value.proximityRadius)
        writer.name("poiEventDisplayRadiusInMeter")
        intAdapter.toJson(writer, value.poiEventDisplayRadius)
        writer.name("labelHome")
        stringAdapter.toJson(writer, value.labelHome)
        writer.name("labelWork")
        stringAdapter.toJson(writer, value.labelWork)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the text: 20 for GeneratedJsonAdapter, 25 for
     * RestConfiguration.Address and 2 for the parentheses.
     */
    override fun toString(): String {
        return buildString(47) { append("GeneratedJsonAdapter(RestConfiguration.Address)") }
    }
}
