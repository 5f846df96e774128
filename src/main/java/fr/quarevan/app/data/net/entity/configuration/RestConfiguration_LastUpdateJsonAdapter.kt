/*
 * Converts a JSON object with three string keys into RestConfiguration.LastUpdate and back, using
 * one shared Moshi string adapter for every value. Reading walks the object key by key and keeps
 * each recognised value in a nullable local. It skips any other key and builds the result only
 * after the closing brace is consumed, so a null or absent key fails the whole read. Writing emits
 * the same three keys in a fixed order.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfiguration_LastUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration.LastUpdate>() {

    /**
     * selectName returns the position of the matched key in this list, so the branch numbers in
     * fromJson must follow this exact order.
     */
    private val options = JsonReader.Options.of("resourcesTz", "tutorialsTz", "walkingGuidesTz")

    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "resourcesTz")

    override fun fromJson(reader: JsonReader): RestConfiguration.LastUpdate {
        reader.beginObject()
        var resourcesTz: String? = null
        var tutorialsTz: String? = null
        var walkingGuidesTz: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys throws here at once, while a repeated key
                // simply overwrites the earlier value.
                0 -> resourcesTz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourcesTz", "resourcesTz", reader)
                1 -> tutorialsTz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutorialsTz", "tutorialsTz", reader)
                2 -> walkingGuidesTz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walkingGuidesTz", "walkingGuidesTz", reader)
                -1 -> {
                    // On -1 the name has not been consumed yet, so it must be skipped before its
                    // value. An unknown entry such as "extra":1 is then ignored rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RestConfiguration.LastUpdate(
            resourcesTz ?: throw Util.missingProperty("resourcesTz", "resourcesTz", reader),
            tutorialsTz ?: throw Util.missingProperty("tutorialsTz", "tutorialsTz", reader),
            walkingGuidesTz ?: throw Util.missingProperty("walkingGuidesTz", "walkingGuidesTz", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RestConfiguration.LastUpdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resourcesTz")
        stringAdapter.toJson(writer, value.resourcesTz)
        writer.name("tutorialsTz")
        stringAdapter.toJson(writer, value.tutorialsTz)
        writer.name("walkingGuidesTz")
        stringAdapter.toJson(writer, value.walkingGuidesTz)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestConfiguration.LastUpdate)"
}
