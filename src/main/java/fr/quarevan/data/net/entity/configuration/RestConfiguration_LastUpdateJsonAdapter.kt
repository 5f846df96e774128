/*
 * Converts RestConfiguration.LastUpdate to and from a JSON object with four required string
 * fields: resourcesTz, tutorialsTz, walkingGuidesTz and polygonPoisTz. fromJson keeps one nullable
 * local per field, assigns it by the index selectName returns, and after endObject requires all
 * four to be present; toJson writes them back in that fixed order under the same names. The
 * strings are passed through as they are, with no parsing of their contents.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_LastUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.LastUpdate>() {
    /**
     * The position of each name is the index fromJson switches on: 0 resourcesTz, 1 tutorialsTz, 2
     * walkingGuidesTz, 3 polygonPoisTz.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resourcesTz", "tutorialsTz",
        "walkingGuidesTz", "polygonPoisTz")

    /**
     * The field name passed is the first field's, but this one String adapter is shared by all
     * four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "resourcesTz")

    override fun fromJson(reader: JsonReader): RestConfiguration.LastUpdate {
        var resourcesTz: String? = null
        var tutorialsTz: String? = null
        var walkingGuidesTz: String? = null
        var polygonPoisTz: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects a null value at once; a field that never appears stays null
                // and is caught after the loop.
                0 -> resourcesTz = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("resourcesTz", "resourcesTz", reader)
                1 -> tutorialsTz = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("tutorialsTz", "tutorialsTz", reader)
                2 -> walkingGuidesTz = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("walkingGuidesTz", "walkingGuidesTz", reader)
                3 -> polygonPoisTz = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("polygonPoisTz", "polygonPoisTz", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so with both tutorialsTz and polygonPoisTz missing,
        // the exception names tutorialsTz.
        return RestConfiguration.LastUpdate(
            resourcesTz = resourcesTz ?: throw Util.missingProperty("resourcesTz", "resourcesTz",
                reader),
            tutorialsTz = tutorialsTz ?: throw Util.missingProperty("tutorialsTz", "tutorialsTz",
                reader),
            walkingGuidesTz = walkingGuidesTz ?: throw Util.missingProperty("walkingGuidesTz",
                "walkingGuidesTz", reader),
            polygonPoisTz = polygonPoisTz ?: throw Util.missingProperty("polygonPoisTz",
                "polygonPoisTz", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestConfiguration.LastUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resourcesTz")
        stringAdapter.toJson(writer, value_.resourcesTz)
        writer.name("tutorialsTz")
        stringAdapter.toJson(writer, value_.tutorialsTz)
        writer.name("walkingGuidesTz")
        stringAdapter.toJson(writer, value_.walkingGuidesTz)
        writer.name("polygonPoisTz")
        stringAdapter.toJson(writer, value_.polygonPoisTz)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RestConfiguration.LastUpdate").append(')')
    }
}
