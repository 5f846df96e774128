/*
 * Turns a JSON section object into a RestTutorialSection and back. Four keys are required: the
 * integers "id" and "idSection", the string "sectionsTitle" and the array "images", whose elements
 * go through the list adapter to the Picture adapter. Values are gathered in nullable locals and
 * the constructor runs only after endObject, so key order does not matter.
 */
package fr.quarevan.data.net.entity.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RestTutorialSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestTutorialSection>() {
    /**
     * selectName returns the position in this list: "id" gives 0, "idSection" 1, "sectionsTitle" 2
     * and "images" 3, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "idSection",
            "sectionsTitle", "images")

    /**
     * Int::class.javaPrimitiveType asks Moshi for the primitive int adapter, and this one instance
     * reads and writes both id and idSection.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val listOfPictureAdapter: JsonAdapter<List<RestTutorialSection.Picture>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RestTutorialSection.Picture::class.java), emptySet(), "pictures")

    override fun fromJson(reader: JsonReader): RestTutorialSection {
        var id: Int? = null
        var idSection: Int? = null
        var title: String? = null
        var pictures: List<RestTutorialSection.Picture>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"id":3,"extra":true,...}, "id" selects branch 0 and "extra" gives -1, so its
            // name and value are both skipped and reading goes on at the next key.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    idSection = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idSection",
                            "idSection", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("title", "sectionsTitle", reader)
                }
                3 -> {
                    pictures = listOfPictureAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pictures", "images", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws here, naming both the Kotlin property and the JSON key; for
        // example, a section without "images" reports pictures and images.
        return RestTutorialSection(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            idSection = idSection ?: throw Util.missingProperty("idSection", "idSection", reader),
            title = title ?: throw Util.missingProperty("title", "sectionsTitle", reader),
            pictures = pictures ?: throw Util.missingProperty("pictures", "images", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestTutorialSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output uses the JSON keys rather than the Kotlin names, so title is written as
        // "sectionsTitle" and pictures as "images", and fromJson can read the result back.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("idSection")
        intAdapter.toJson(writer, value_.idSection)
        writer.name("sectionsTitle")
        stringAdapter.toJson(writer, value_.title)
        writer.name("images")
        listOfPictureAdapter.toJson(writer, value_.pictures)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestTutorialSection)"
}
