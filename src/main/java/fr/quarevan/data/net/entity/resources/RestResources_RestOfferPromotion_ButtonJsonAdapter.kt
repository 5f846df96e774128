/*
 * Handles a promotion button made of three required strings: type, link and text. fromJson fails
 * on the first null it meets. Once the object ends, it fails on the first absent key, checked in
 * the order type, link, text. toJson writes the same three keys in that fixed order. The
 * content-entry adapter asks Moshi for a Button adapter for its nested "button" object.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestOfferPromotion_ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestOfferPromotion.Button>() {
    /**
     * Index 0 is type, 1 is link and 2 is text, and the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "link", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "type")

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(RestResources.RestOfferPromotion.Button)")
    }

    override fun fromJson(reader: JsonReader): RestResources.RestOfferPromotion.Button {
        reader.beginObject()
        var type: String? = null
        var link: String? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"type":null,"link":"l","text":"t"} throws here with "type" in the
                // message, even though link and text are valid.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
                        reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are discarded and are not written back by toJson.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"x","text":"y"} gets through the loop but throws missingProperty
        // for link at this point.
        return RestResources.RestOfferPromotion.Button(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestOfferPromotion.Button?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null here, so all three keys are always written.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
