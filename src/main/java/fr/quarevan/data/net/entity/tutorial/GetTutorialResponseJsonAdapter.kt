/*
 * Reads and writes GetTutorialResponse as a JSON object whose one required key,
 * "tutorial_sections", holds an array of sections. The array goes through a Moshi list adapter,
 * which reads each element with the adapter for RestTutorialSection. Any other key is skipped.
 */
package fr.quarevan.data.net.entity.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetTutorialResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetTutorialResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tutorial_sections")

    /**
     * Built once per adapter instance from the parameterized type List<RestTutorialSection>, so
     * each call to fromJson or toJson reuses it.
     */
    private val listOfRestTutorialSectionAdapter:
            JsonAdapter<List<RestTutorialSection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RestTutorialSection::class.java), emptySet(), "sections")

    override fun fromJson(reader: JsonReader): GetTutorialResponse {
        var sections: List<RestTutorialSection>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "tutorial_sections" is rejected here instead of becoming an
                    // empty list, while an empty array [] is accepted and yields an empty sections
                    // list.
                    sections = listOfRestTutorialSectionAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sections", "tutorial_sections", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetTutorialResponse(
            sections = sections ?: throw Util.missingProperty("sections", "tutorial_sections", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetTutorialResponse?) {
        // The exception is thrown before anything is written, so a null never leaves a
        // half-written object in the output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tutorial_sections")
        listOfRestTutorialSectionAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetTutorialResponse)"
}
