/*
 * Converts an image descriptor with an optional URL and optional width and height numbers. Every
 * key may be missing or null and nothing is validated, so an empty object yields an image with all
 * three properties null. Both dimensions are read and written as doubles.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RestResources_RestOfferPromotion_RestImageJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestOfferPromotion.RestImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "url")

    /**
     * javaObjectType asks for the boxed Double adapter so that null can be represented. The
     * primitive double type could not carry a null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet<Annotation>(), "width")

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(RestResources.RestOfferPromotion.RestImage)")
    }

    override fun fromJson(reader: JsonReader): RestResources.RestOfferPromotion.RestImage {
        reader.beginObject()
        var url: String? = null
        var width: Double? = null
        var height: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                // For example, {"url":null,"width":320} gives url null, width 320.0 and height
                // null, because height never appears.
                1 -> width = nullableDoubleAdapter.fromJson(reader)
                2 -> height = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Because there are no required keys, no missingProperty check follows the loop.
        reader.endObject()
        return RestResources.RestOfferPromotion.RestImage(
            url = url,
            width = width,
            height = height
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestOfferPromotion.RestImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("width")
        // A width read as 320 is written back through the double adapter, so it may come out in
        // decimal form such as 320.0 rather than as the original integer text.
        nullableDoubleAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableDoubleAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
