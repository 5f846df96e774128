/*
 * Converts one offer-promotion content entry: an optional integer id, two optional strings, and
 * optional nested button and image objects. Parsing sends each key to its matching adapter. The
 * nested objects are decoded by the button and image adapters that Moshi supplies. Any exception
 * thrown while reading a nested object propagates out of this fromJson and no entry is returned.
 * No property is required here, so absent keys and JSON nulls both produce null.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RestResources_RestOfferPromotion_RestOfferPromotionContentJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestOfferPromotion.RestOfferPromotionContent>() {
    /**
     * Indices 0 to 4 in this list select the when branches in fromJson, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "description",
            "bulletPointList", "button", "image")

    /**
     * The boxed Integer type lets a missing or null id stay null instead of becoming 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(),
            "id")

    /**
     * This adapter is shared by description and bulletPointList.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "description")

    private val nullableButtonAdapter: JsonAdapter<RestResources.RestOfferPromotion.Button?> =
            moshi.adapter(RestResources.RestOfferPromotion.Button::class.java, emptySet<Annotation>(), "button")

    private val nullableRestImageAdapter: JsonAdapter<RestResources.RestOfferPromotion.RestImage?> =
            moshi.adapter(RestResources.RestOfferPromotion.RestImage::class.java, emptySet<Annotation>(), "image")

    override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter(RestResources.RestOfferPromotion.RestOfferPromotionContent)")
    }

    override fun fromJson(reader: JsonReader): RestResources.RestOfferPromotion.RestOfferPromotionContent {
        reader.beginObject()
        var id: Int? = null
        var description: String? = null
        var bulletPointList: String? = null
        var button: RestResources.RestOfferPromotion.Button? = null
        var image: RestResources.RestOfferPromotion.RestImage? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The id must be a JSON number that fits an Int. Moshi's int reading throws on a
                // fractional or out-of-range value instead of truncating it.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                // bulletPointList is read as a single string, not as a JSON array. An array here
                // would make the string adapter throw.
                2 -> bulletPointList = nullableStringAdapter.fromJson(reader)
                // Reading the nested object is left entirely to the button adapter. A
                // required-field failure inside it stops this entry from being built.
                3 -> button = nullableButtonAdapter.fromJson(reader)
                4 -> image = nullableRestImageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":7,"button":null} gives id 7, button null, and every other property
        // null.
        return RestResources.RestOfferPromotion.RestOfferPromotionContent(
            id = id,
            description = description,
            bulletPointList = bulletPointList,
            button = button,
            image = image
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestOfferPromotion.RestOfferPromotionContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are handed to the writer even when their values are null. Whether null
        // pairs survive depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("bulletPointList")
        nullableStringAdapter.toJson(writer, value_.bulletPointList)
        writer.name("button")
        // The nested objects are written by the same adapters that read them, so their key order
        // follows those adapters.
        nullableButtonAdapter.toJson(writer, value_.button)
        writer.name("image")
        nullableRestImageAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
