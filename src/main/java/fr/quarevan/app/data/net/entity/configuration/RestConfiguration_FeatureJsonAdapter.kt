/*
 * Converts the JSON feature-flags object into RestConfiguration.Feature and back by handing each
 * of its four nested objects to its own adapter, which is taken from Moshi once in the constructor
 * and reused for every call. fromJson walks the object once, matching keys against a fixed option
 * list and storing each child in a nullable local. It builds the Feature only after the closing
 * brace, so all four keys must appear with non-null values. toJson writes the four keys in a fixed
 * order, whatever order they were read in.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Feature>() {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches in fromJson
     * depend on this order; adding or reordering a name means changing those branches too.
     */
    private val options = JsonReader.Options.of("passengerNbFilter", "musicConfiguration", "kioskConfiguration", "briroTec")

    /**
     * Each child adapter is looked up once with no qualifier annotations; the last argument is the
     * property name Moshi uses to label errors.
     */
    private val passengerNbFilterAdapter: JsonAdapter<RestConfiguration.Feature.PassengerNbFilter> = moshi.adapter(
        RestConfiguration.Feature.PassengerNbFilter::class.java, emptySet(), "passengerNbFilter")

    private val musicConfigurationAdapter: JsonAdapter<RestConfiguration.Feature.MusicConfiguration> = moshi.adapter(
        RestConfiguration.Feature.MusicConfiguration::class.java, emptySet(), "musicConfiguration")

    private val kioskConfigurationAdapter: JsonAdapter<RestConfiguration.Feature.KioskConfiguration> = moshi.adapter(
        RestConfiguration.Feature.KioskConfiguration::class.java, emptySet(), "kioskConfiguration")

    private val briroTecAdapter: JsonAdapter<RestConfiguration.Feature.BriroTec> = moshi.adapter(
        RestConfiguration.Feature.BriroTec::class.java, emptySet(), "briroTec")

    override fun fromJson(reader: JsonReader): RestConfiguration.Feature {
        reader.beginObject()
        var passengerNbFilter: RestConfiguration.Feature.PassengerNbFilter? = null
        var musicConfiguration: RestConfiguration.Feature.MusicConfiguration? = null
        var kioskConfiguration: RestConfiguration.Feature.KioskConfiguration? = null
        var briroTec: RestConfiguration.Feature.BriroTec? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with the property name, while a repeated key
                // simply overwrites the earlier value.
                0 -> passengerNbFilter = passengerNbFilterAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("passengerNbFilter", "passengerNbFilter", reader)
                1 -> musicConfiguration = musicConfigurationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("musicConfiguration", "musicConfiguration", reader)
                2 -> kioskConfiguration = kioskConfigurationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("kioskConfiguration", "kioskConfiguration", reader)
                3 -> briroTec = briroTecAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("briroTec", "briroTec", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object is consumed; they are
        // checked in argument order, so with passengerNbFilter and briroTec both absent the error
        // names passengerNbFilter.
        return RestConfiguration.Feature(
            passengerNbFilter = passengerNbFilter ?: throw Util.missingProperty("passengerNbFilter", "passengerNbFilter", reader),
            musicConfiguration = musicConfiguration ?: throw Util.missingProperty("musicConfiguration", "musicConfiguration", reader),
            kioskConfiguration = kioskConfiguration ?: throw Util.missingProperty("kioskConfiguration", "kioskConfiguration", reader),
            briroTec = briroTec ?: throw Util.missingProperty("briroTec", "briroTec", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passengerNbFilter")
        passengerNbFilterAdapter.toJson(writer, value_.passengerNbFilter)
        writer.name("musicConfiguration")
        musicConfigurationAdapter.toJson(writer, value_.musicConfiguration)
        writer.name("kioskConfiguration")
        kioskConfigurationAdapter.toJson(writer, value_.kioskConfiguration)
        writer.name("briroTec")
        briroTecAdapter.toJson(writer, value_.briroTec)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is 21 characters for the prefix, 25 for the type name and 1 for the closing
        // parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("RestConfiguration.Feature").append(')')
        }
    }
}
