/*
 * Converts between a JSON object and RestResources.RestWarningFollow.RestButton.RestUrlButton,
 * which has three required string fields: text, type and link. fromJson skips unknown names, keeps
 * the last value of each repeated key, and rejects an explicit JSON null at once. It checks for
 * absent keys only after endObject, then builds the result. toJson writes the three keys in fixed
 * order through the shared String adapter and refuses a null root.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestResources_RestWarningFollow_RestButton_RestUrlButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestResources.RestWarningFollow.RestButton.RestUrlButton>() {
    /**
     * The positions 0, 1 and 2 are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type",
            "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader):
            RestResources.RestWarningFollow.RestButton.RestUrlButton {
        var text: String? = null
        var type: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"text":"a","extra":{},"link":"b","type":"c"}, the branches run 0, -1, 2, 1; the
            // whole "extra" value is skipped.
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
        // A local still null here means its key never appeared, so it is reported as missing.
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
        // Arguments are passed by position in the order text, type, link.
        return RestResources.RestWarningFollow.RestButton.RestUrlButton(
                text,
                type,
                link
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: RestResources.RestWarningFollow.RestButton.RestUrlButton?) {
        // A null root is refused here; nullSafe is the way to allow one.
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

    override fun toString(): String =
            buildString(78) { append("GeneratedJsonAdapter(RestResources.RestWarningFollow.RestButton.RestUrlButton)") }
}
