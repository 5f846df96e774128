/*
 * Converts between a JSON object and
 * RestResources.RestWarningFollow.RestButton.RestTutorialButton, which has two required strings
 * (text and type) and a required int, tutorialSectionId. fromJson matches names against options,
 * skips unknown ones, and rejects a JSON null as soon as it is read. After the object closes, it
 * rejects any required key that was absent, then builds the value. toJson writes the three keys in
 * fixed order and refuses a null root.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestResources_RestWarningFollow_RestButton_RestTutorialButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestResources.RestWarningFollow.RestButton.RestTutorialButton>() {
    /**
     * The order here gives the branch numbers in fromJson: 0 is text, 1 is type and 2 is
     * tutorialSectionId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type",
            "tutorialSectionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    /**
     * The primitive int adapter rejects null, and any failure to read the value as an int comes
     * from this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
            "tutorialSectionId")

    override fun fromJson(reader: JsonReader):
            RestResources.RestWarningFollow.RestButton.RestTutorialButton {
        var text: String? = null
        var type: String? = null
        var tutorialSectionId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name returns -1 and both the name and its value are skipped; a repeated
            // known key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                2 -> {
                    // An explicit {"tutorialSectionId":null} fails here instead of falling through
                    // to the missing-property check.
                    tutorialSectionId = intAdapter.fromJson(reader)
                    if (tutorialSectionId == null) {
                        throw Util.unexpectedNull("tutorialSectionId", "tutorialSectionId", reader)
                    }
                }
            }
        }
        // The missing-property checks below are reached only after the whole object is consumed.
        reader.endObject()
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (tutorialSectionId == null) {
            throw Util.missingProperty("tutorialSectionId", "tutorialSectionId", reader)
        }
        // Arguments are passed by position: text, type, tutorialSectionId.
        return RestResources.RestWarningFollow.RestButton.RestTutorialButton(
                text,
                type,
                tutorialSectionId
        )
    }

    override
            fun toJson(
        writer: JsonWriter,
        value_: RestResources.RestWarningFollow.RestButton.RestTutorialButton?
    ) {
        // Writing null is refused; wrap this adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("tutorialSectionId")
        intAdapter.toJson(writer, value_.tutorialSectionId)
        writer.endObject()
    }

    override
            fun toString(): String =
                    buildString(83) { append("GeneratedJsonAdapter(RestResources.RestWarningFollow.RestButton.RestTutorialButton)") }
}
