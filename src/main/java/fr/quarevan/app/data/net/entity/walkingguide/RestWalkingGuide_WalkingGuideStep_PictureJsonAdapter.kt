/*
 * Reads and writes a walking-guide step picture as a JSON object with the keys "alternativeText"
 * and "url", using Moshi's streaming reader and writer. fromJson walks the object's fields,
 * matches each name against a prebuilt options table, and hands each value to a String adapter
 * obtained from the Moshi instance. Unknown keys are skipped. toJson always writes both keys in
 * the same fixed order. When reading, "url" must be present and non-null, while "alternativeText"
 * may be null or absent.
 */
package fr.quarevan.app.data.net.entity.walkingguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestWalkingGuide_WalkingGuideStep_PictureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestWalkingGuide.WalkingGuideStep.Picture>() {
    /**
     * selectName returns a key's position in this list: 0 for alternativeText, 1 for url, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alternativeText", "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "alternativeText",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    override fun toString(): String = "GeneratedJsonAdapter(RestWalkingGuide.WalkingGuideStep.Picture)"

    override fun fromJson(reader: JsonReader): RestWalkingGuide.WalkingGuideStep.Picture {
        var alternativeText: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alternativeText = nullableStringAdapter.fromJson(reader)
                // A JSON null for url fails at once through unexpectedNull, while a url that is
                // absent is only caught after the loop ends.
                1 ->
                    url =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "url",
                            "url",
                            reader,
                        )

                -1 -> {
                    // Both the unknown name and its value must be consumed, or the next hasNext
                    // and selectName would read out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // url can still be null here only if the key never appeared, and that case throws
        // missingProperty.
        return RestWalkingGuide.WalkingGuideStep.Picture(
            alternativeText = alternativeText,
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RestWalkingGuide.WalkingGuideStep.Picture?,
    ) {
        // The adapter is not null-safe by itself, so a null value throws instead of writing a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alternativeText")
        nullableStringAdapter.toJson(writer, value_.alternativeText)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
