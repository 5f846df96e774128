/*
 * Maps RestWarningFollow to and from a JSON object with six required keys (an int id and five
 * strings) and two optional nested objects, button and image. One shared string adapter reads all
 * five string keys. The nested values are handed to whatever adapters the Moshi instance returns
 * for RestButton and RestImage. fromJson fills nullable locals in any key order and validates them
 * only when the whole object has been read. toJson writes all eight names in a fixed order.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestWarningFollowJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestWarningFollow>() {

    /**
     * selectName returns the index in this list, so id is 0 through image at 7; the when in
     * fromJson depends on this exact order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id",
                    "tag",
                    "title",
                    "text",
                    "startingDate",
                    "endDate",
                    "button",
                    "image")

    /**
     * Asking for the primitive int type gives Moshi's int reading, which rejects values that do
     * not fit an int exactly, such as 3.5, instead of truncating them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tag")

    /**
     * Both nested adapters are typed nullable, which is what lets fromJson store a JSON null for
     * button or image without failing.
     */
    private val nullableRestButtonAdapter: JsonAdapter<RestResources.RestWarningFollow.RestButton?> =
            moshi.adapter(RestResources.RestWarningFollow.RestButton::class.java, emptySet(), "button")

    private val nullableRestImageAdapter: JsonAdapter<RestResources.RestWarningFollow.RestImage?> =
            moshi.adapter(RestResources.RestWarningFollow.RestImage::class.java, emptySet(), "image")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RestResources.RestWarningFollow").append(')') }

    override fun fromJson(reader: JsonReader): RestResources.RestWarningFollow {
        var id: Int? = null
        var tag: String? = null
        var title: String? = null
        var text: String? = null
        var startingDate: String? = null
        var endDate: String? = null
        var button: RestResources.RestWarningFollow.RestButton? = null
        var image: RestResources.RestWarningFollow.RestImage? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name stays pending after selectName, so it is consumed first
                    // and then its whole value, including any nested object, is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> tag = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tag", "tag", reader)
                // Each required string fails immediately on an explicit JSON null rather than
                // storing it; a repeated key simply overwrites the earlier value.
                2 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                3 -> text = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("text", "text", reader)
                4 -> startingDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("startingDate", "startingDate", reader)
                5 -> endDate = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("endDate", "endDate", reader)
                // There is no null check here, so a JSON null and an absent key both leave button
                // as null and the object is still built.
                6 -> button = nullableRestButtonAdapter.fromJson(reader)
                7 -> image = nullableRestImageAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required values are checked in constructor order after the object closes; for example, a
        // body holding only "id" and "tag" fails on title, the first absent one.
        return RestResources.RestWarningFollow(
                id ?: throw Util.missingProperty("id", "id", reader),
                tag ?: throw Util.missingProperty("tag", "tag", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                text ?: throw Util.missingProperty("text", "text", reader),
                startingDate ?: throw Util.missingProperty("startingDate", "startingDate", reader),
                endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                button,
                image
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestWarningFollow?) {
        // Nullable references must go through nullSafe(); this method accepts only a non-null
        // value.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("startingDate")
        stringAdapter.toJson(writer, value_.startingDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        // The button and image names are always passed to the writer, even when the value is null;
        // whether a null pair appears in the output depends on the nested adapter and the writer's
        // serializeNulls setting.
        writer.name("button")
        nullableRestButtonAdapter.toJson(writer, value_.button)
        writer.name("image")
        nullableRestImageAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
