/*
 * Converts the interstitial content object to and from JSON with Moshi, using four keys: title,
 * description, promotionDisplayInterval and image. Each field uses its own delegate adapter, taken
 * from the Moshi instance at construction, and the nested image goes to the adapter Moshi supplies
 * for RestImage. Every property is nullable, so a missing key or a JSON null leaves that property
 * null instead of failing.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import fr.quarevan.data.net.entity.resources.RestResources.RestInterstitialToMontparnasseGpContent

internal class RestResources_RestInterstitialToMontparnasseGpContentJsonAdapter(moshi: Moshi) :
        JsonAdapter<RestResources.RestInterstitialToMontparnasseGpContent>() {

    /**
     * selectName returns a key's position in this list, so this order sets the indices 0 to 3 in
     * fromJson; the list and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "promotionDisplayInterval", "image")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * javaObjectType requests the boxed Integer adapter, which reads a JSON null as a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "promotionDisplayInterval")

    private val nullableRestImageAdapter: JsonAdapter<RestInterstitialToMontparnasseGpContent.RestImage?> =
            moshi.adapter(RestInterstitialToMontparnasseGpContent.RestImage::class.java, emptySet(),
                    "image")

    override fun fromJson(reader: JsonReader):
            RestInterstitialToMontparnasseGpContent {
        var title: String? = null
        var description: String? = null
        var promotionDisplayInterval: Int? = null
        var image: RestInterstitialToMontparnasseGpContent.RestImage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match selectName consumes the name. On -1 it leaves the name unread, so
            // skipName must run before skipValue. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> promotionDisplayInterval = nullableIntAdapter.fromJson(reader)
                3 -> image = nullableRestImageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required: {} yields an instance whose four properties are all null.
        return RestInterstitialToMontparnasseGpContent(
                title = title,
                description = description,
                promotionDisplayInterval = promotionDisplayInterval,
                image = image
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: RestInterstitialToMontparnasseGpContent?) {
        // Null is refused; a caller that may pass null must go through a nullSafe() wrapper of
        // this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in a fixed order even when null, and JsonWriter drops a null
        // pair unless serializeNulls is on.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("promotionDisplayInterval")
        nullableIntAdapter.toJson(writer, value_.promotionDisplayInterval)
        writer.name("image")
        nullableRestImageAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(RestResources.RestInterstitialToMontparnasseGpContent)"

}
