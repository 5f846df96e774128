/*
 * Converts RestTutorialButton to and from a JSON object with required keys text and type as
 * strings and tutorialSectionId as an int. The first two keys match the other button adapters, but
 * the third is read through a separate int adapter. fromJson stores each recognised key into a
 * nullable local and skips unknown keys. After endObject it requires all three, in constructor
 * order. toJson writes them back as text, type, tutorialSectionId.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestWarningFollow_RestButton_RestTutorialButtonJsonAdapter(moshi: Moshi) :
        JsonAdapter<RestResources.RestWarningFollow.RestButton.RestTutorialButton>() {

    /**
     * The when in fromJson relies on these positions: text 0, type 1, tutorialSectionId 2.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("text", "type", "tutorialSectionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * The primitive int type gives Moshi's int reading, so a value like 12.5, or one beyond the
     * int range, is rejected instead of being rounded or truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(),
            "tutorialSectionId")

    /**
     * 83 is the exact length here too: the 21-character prefix, the 61-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(83) {
        append("GeneratedJsonAdapter(").append("RestResources.RestWarningFollow.RestButton.RestTutorialButton").append(')') }

    override fun fromJson(reader: JsonReader):
            RestResources.RestWarningFollow.RestButton.RestTutorialButton {
        var text: String? = null
        var type: String? = null
        var tutorialSectionId: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name is still pending after selectName, so it is consumed
                    // before its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                // A JSON null for tutorialSectionId fails here with the key named; a later
                // duplicate key overwrites the earlier value.
                2 -> tutorialSectionId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tutorialSectionId", "tutorialSectionId", reader)
            }
        }
        reader.endObject()
        // Absent keys fail only after the object closes; a body with text and type but no
        // tutorialSectionId fails on tutorialSectionId.
        return RestResources.RestWarningFollow.RestButton.RestTutorialButton(
                text ?: throw Util.missingProperty("text", "text", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                tutorialSectionId ?: throw Util.missingProperty("tutorialSectionId",
                        "tutorialSectionId",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                value_: RestResources.RestWarningFollow.RestButton.RestTutorialButton?) {
        if (value_ == null) {
            // Nullable values need the nullSafe() wrapper, since this method accepts only a
            // non-null value.
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // The section id goes through the int adapter, so it is written as a JSON number, not a
        // string.
        writer.name("tutorialSectionId")
        intAdapter.toJson(writer, value_.tutorialSectionId)
        writer.endObject()
    }
}
