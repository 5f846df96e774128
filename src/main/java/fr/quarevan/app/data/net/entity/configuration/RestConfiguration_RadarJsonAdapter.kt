/*
 * Converts RestConfiguration.Radar to and from a JSON object of four integers and one string. Two
 * shared Moshi adapters do the value work: intAdapter for refreshPeriod, refreshDistance, nbMax
 * and gpsMax, and stringAdapter for drvState. fromJson holds each value in a nullable local, so an
 * absent key stays null and is caught after the closing brace. A JSON null, by contrast, throws as
 * soon as it is read. The property refreshPeriodInSeconds is stored under the key "refreshPeriod"
 * in both directions.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_RadarJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.Radar>() {

    /**
     * The index order here drives the when branches in fromJson: refreshPeriod is 0 and gpsMax is
     * 4. drvState, at index 3, is the one entry routed to the string adapter.
     */
    private val options = JsonReader.Options.of("refreshPeriod", "refreshDistance", "nbMax", "drvState", "gpsMax")

    /**
     * Int::class.java is the primitive int type, whose Moshi adapter reads with nextInt. A
     * fractional number such as 2.5, or one outside the Int range, therefore makes the read fail.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, setOf(), "refreshPeriodInSeconds")
    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "drvState")

    override fun fromJson(reader: JsonReader): RestConfiguration.Radar {
        reader.beginObject()
        // Boxed Int? locals are needed because 0 is a valid value, so only null can mark a key as
        // not yet seen.
        var refreshPeriodInSeconds: Int? = null
        var refreshDistance: Int? = null
        var nbMax: Int? = null
        var drvState: String? = null
        var gpsMax: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> refreshPeriodInSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshPeriodInSeconds", "refreshPeriod", reader)
                1 -> refreshDistance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshDistance", "refreshDistance", reader)
                2 -> nbMax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbMax", "nbMax", reader)
                3 -> drvState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drvState", "drvState", reader)
                4 -> gpsMax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gpsMax", "gpsMax", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RestConfiguration.Radar(
            refreshPeriodInSeconds ?: throw Util.missingProperty("refreshPeriodInSeconds", "refreshPeriod", reader),
            refreshDistance ?: throw Util.missingProperty("refreshDistance", "refreshDistance", reader),
            nbMax ?: throw Util.missingProperty("nbMax", "nbMax", reader),
            drvState ?: throw Util.missingProperty("drvState", "drvState", reader),
            gpsMax ?: throw Util.missingProperty("gpsMax", "gpsMax", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RestConfiguration.Radar?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshPeriod")
        // The property refreshPeriodInSeconds goes out under "refreshPeriod", the same key
        // fromJson reads, so a written Radar reads back unchanged.
        intAdapter.toJson(writer, value.refreshPeriodInSeconds)
        writer.name("refreshDistance")
        intAdapter.toJson(writer, value.refreshDistance)
        writer.name("nbMax")
        intAdapter.toJson(writer, value.nbMax)
        writer.name("drvState")
        stringAdapter.toJson(writer, value.drvState)
        writer.name("gpsMax")
        intAdapter.toJson(writer, value.gpsMax)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestConfiguration.Radar)"
}
