/*
 * Converts RestConfiguration.Address to and from a JSON object with Moshi, using one Int adapter
 * and one String adapter for its four keys. fromJson fills a nullable local per key, then builds
 * the Address only if all four were present and non-null. toJson writes the same four keys in the
 * same order.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestConfiguration.Address>() {

    /**
     * Index order here drives the when in fromJson: "labelHome" is third, so selectName returns 2
     * for it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "proximityRadius",
        "poiEventDisplayRadiusInMeter",
        "labelHome",
        "labelWork"
    )

    /**
     * Both radius keys share this non-null Int adapter, and fromJson refuses a null under either
     * key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "proximityRadius"
    )

    /**
     * Shared by labelHome and labelWork; its String type is non-null, matching that both labels
     * are required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "labelHome"
    )

    override fun fromJson(reader: JsonReader): RestConfiguration.Address {
        reader.beginObject()
        var proximityRadius: Int? = null
        var poiEventDisplayRadius: Int? = null
        var labelHome: String? = null
        var labelWork: String? = null
        // Unknown keys give -1 and are skipped along with their values; a repeated key overwrites
        // the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> proximityRadius = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "proximityRadius",
                        "proximityRadius",
                        reader
                    )
                // The JSON key carries an InMeter suffix that the property name drops, so errors
                // report both names, poiEventDisplayRadius and poiEventDisplayRadiusInMeter.
                1 -> poiEventDisplayRadius = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "poiEventDisplayRadius",
                        "poiEventDisplayRadiusInMeter",
                        reader
                    )
                2 -> labelHome = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "labelHome",
                        "labelHome",
                        reader
                    )
                3 -> labelWork = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "labelWork",
                        "labelWork",
                        reader
                    )
            }
        }
        reader.endObject()
        // Every field is required, so a payload such as {"proximityRadius":500} fails here on the
        // missing poiEventDisplayRadius key.
        return RestConfiguration.Address(
            proximityRadius = proximityRadius ?: throw Util.missingProperty(
                "proximityRadius",
                "proximityRadius",
                reader
            ),
            poiEventDisplayRadius = poiEventDisplayRadius ?: throw Util.missingProperty(
                "poiEventDisplayRadius",
                "poiEventDisplayRadiusInMeter",
                reader
            ),
            labelHome = labelHome ?: throw Util.missingProperty(
                "labelHome",
                "labelHome",
                reader
            ),
            labelWork = labelWork ?: throw Util.missingProperty("labelWork", "labelWork", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RestConfiguration.Address?
    ) {
        // Null is refused rather than written, so a nullable Address needs this adapter wrapped
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("proximityRadius")
        intAdapter.toJson(writer, value.proximityRadius)
        // Writes the radius back under its JSON name, so fromJson can read the output again.
        writer.name("poiEventDisplayRadiusInMeter")
        intAdapter.toJson(writer, value.poiEventDisplayRadius)
        writer.name("labelHome")
        stringAdapter.toJson(writer, value.labelHome)
        writer.name("labelWork")
        stringAdapter.toJson(writer, value.labelWork)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RestConfiguration.Address)"
    }
}
