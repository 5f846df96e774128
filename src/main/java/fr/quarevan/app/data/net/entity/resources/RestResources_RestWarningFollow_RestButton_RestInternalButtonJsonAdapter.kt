/*
 * Converts RestInternalButton to and from a JSON object with three required string keys: text,
 * type and link. All three share one string adapter. fromJson takes the keys in any order and
 * skips unknown ones. It builds the object only after the closing brace, once each key has been
 * checked for presence. toJson writes the keys back as text, type, link. Any string is accepted
 * for type; nothing here compares it with a fixed value.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestWarningFollow_RestButton_RestInternalButtonJsonAdapter(moshi: Moshi) :
        JsonAdapter<RestResources.RestWarningFollow.RestButton.RestInternalButton>() {

    /**
     * The position of each name is the number used in the when of fromJson: text 0, type 1, link
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type", "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * 83 is the exact length: 21 prefix characters, a 61-character type name and one parenthesis.
     */
    override fun toString(): String = buildString(83) {
        append("GeneratedJsonAdapter(").append("RestResources.RestWarningFollow.RestButton.RestInternalButton").append(')') }

    override fun fromJson(reader: JsonReader):
            RestResources.RestWarningFollow.RestButton.RestInternalButton {
        var text: String? = null
        var type: String? = null
        var link: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // After selectName returns -1 the name has not been consumed, so skipName must
                    // come before skipValue or the reader would try to skip a name as a value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null stops parsing here; if text appears twice, only the last
                // value is kept.
                0 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> link = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("link", "link", reader)
            }
        }
        reader.endObject()
        // A missing key is detected only at this point, in the order text, type, link, so the
        // error names the first one absent.
        return RestResources.RestWarningFollow.RestButton.RestInternalButton(
                text ?: throw Util.missingProperty("text", "text", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                value_: RestResources.RestWarningFollow.RestButton.RestInternalButton?) {
        // This adapter rejects null outright; nullSafe() provides a wrapper for nullable values.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
