/*
 * Converts between a JSON object and
 * RestResources.RestWarningFollow.RestButton.RestInternalButton, which has three required string
 * fields: text, type and link. fromJson skips unknown names and stores the last value of each
 * known key. It fails with unexpectedNull on an explicit JSON null and with missingProperty after
 * endObject for a key that never appeared. toJson writes the same three keys in fixed order
 * through one shared String adapter.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestResources_RestWarningFollow_RestButton_RestInternalButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestResources.RestWarningFollow.RestButton.RestInternalButton>() {
    /**
     * The positions 0, 1 and 2 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type",
            "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader):
            RestResources.RestWarningFollow.RestButton.RestInternalButton {
        var text: String? = null
        var type: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"type":"t","link":"l","text":"x"}, the branches run 1, 2, 0; the read order
            // does not matter because the result is assembled only at the end.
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
                    link = stringAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                }
            }
        }
        // Any field still null at this point had no key in the object, which makes it a missing
        // property rather than an unexpected null.
        reader.endObject()
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (link == null) {
            throw Util.missingProperty("link", "link", reader)
        }
        // Positional arguments must stay in the order text, type, link.
        return RestResources.RestWarningFollow.RestButton.RestInternalButton(
                text,
                type,
                link
        )
    }

    override
            fun toJson(
        writer: JsonWriter,
        value_: RestResources.RestWarningFollow.RestButton.RestInternalButton?
    ) {
        // A null root is refused; nullSafe is the way to allow a null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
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

    override
            fun toString(): String =
                    buildString(83) { append("GeneratedJsonAdapter(RestResources.RestWarningFollow.RestButton.RestInternalButton)") }
}
