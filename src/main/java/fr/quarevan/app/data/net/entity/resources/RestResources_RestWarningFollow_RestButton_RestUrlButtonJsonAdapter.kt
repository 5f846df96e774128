/*
 * Reads and writes RestUrlButton as a JSON object with three required string keys, text, type and
 * link, all handled by one shared string adapter. fromJson scans the object into three nullable
 * locals, ignores unknown keys, and only after endObject checks that each key was present. toJson
 * emits the keys in the fixed order text, type, link.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestWarningFollow_RestButton_RestUrlButtonJsonAdapter(moshi: Moshi) :
        JsonAdapter<RestResources.RestWarningFollow.RestButton.RestUrlButton>() {

    /**
     * Each name's index in this list is the value selectName returns and the when in fromJson
     * matches on, so the list and the branches must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type", "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * 78 is the exact length: a 21-character prefix, the 56-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("RestResources.RestWarningFollow.RestButton.RestUrlButton").append(')') }

    override fun fromJson(reader: JsonReader):
            RestResources.RestWarningFollow.RestButton.RestUrlButton {
        var text: String? = null
        var type: String? = null
        var link: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName is called first
                    // and then skipValue drops the value, however deeply nested it is.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails immediately; if a key is repeated, the last value
                // read is kept.
                0 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> link = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("link", "link", reader)
            }
        }
        reader.endObject()
        // Presence is checked in constructor order after the object closes; a body with only
        // "text" fails on type.
        return RestResources.RestWarningFollow.RestButton.RestUrlButton(
                text ?: throw Util.missingProperty("text", "text", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                value_: RestResources.RestWarningFollow.RestButton.RestUrlButton?) {
        // Null is refused here; callers holding nullable values should use the nullSafe() wrapper
        // of this adapter.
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
