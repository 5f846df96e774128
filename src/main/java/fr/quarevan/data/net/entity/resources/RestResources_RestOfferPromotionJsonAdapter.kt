/*
 * Converts an offer promotion whose title, description and list of content entries are all
 * optional. Nothing is checked after parsing, so absent keys and JSON nulls both leave the
 * property null. The list is decoded through a parameterized List adapter from Moshi. That adapter
 * in turn uses whatever adapter Moshi supplies for each content entry.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RestResources_RestOfferPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestOfferPromotion>() {
    /**
     * The wire key "offerPromotionContents" sits at index 2 and feeds the Kotlin property
     * contents, so the JSON name and the property name differ.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "offerPromotionContents")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "title")

    /**
     * Types.newParameterizedType describes List<RestOfferPromotionContent>, so Moshi returns a
     * list adapter that knows its element type rather than one for a raw List.
     */
    private val nullableListOfRestOfferPromotionContentAdapter: JsonAdapter<List<RestResources.RestOfferPromotion.RestOfferPromotionContent>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RestResources.RestOfferPromotion.RestOfferPromotionContent::class.java), emptySet<Annotation>(),
            "contents")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(RestResources.RestOfferPromotion)")
    }

    override fun fromJson(reader: JsonReader): RestResources.RestOfferPromotion {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var contents: List<RestResources.RestOfferPromotion.RestOfferPromotionContent>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                // An empty JSON array gives an empty list, while a JSON null or an absent key
                // gives null, so callers must tell these two cases apart.
                2 ->
                    contents = nullableListOfRestOfferPromotionContentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missingProperty checks are made here, so {} parses to a promotion with all three
        // properties null.
        return RestResources.RestOfferPromotion(
            title = title,
            description = description,
            contents = contents
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestOfferPromotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // Null properties are passed to the nullable adapters. Whether each pair then appears as
        // null or is dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        // The list is written back under "offerPromotionContents", so a parsed object round-trips
        // under the same key it was read from.
        writer.name("offerPromotionContents")
        nullableListOfRestOfferPromotionContentAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }
}
