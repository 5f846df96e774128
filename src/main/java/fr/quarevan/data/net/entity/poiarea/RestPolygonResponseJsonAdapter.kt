/*
 * Converts between JSON and RestPolygonResponse. Reading walks the top-level object, matches its
 * single known key, and hands that array to a Moshi list adapter for RestPolygonPoi, which in turn
 * uses the adapter for that nested type. Writing emits the same single key.
 */
package fr.quarevan.data.net.entity.poiarea

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RestPolygonResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RestPolygonResponse>() {
    /**
     * selectName returns the index in this list, so 0 means polygon_pois and -1 means any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("polygon_pois")
    private val listOfRestPolygonPoiAdapter: JsonAdapter<List<RestPolygonResponse.RestPolygonPoi>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RestPolygonResponse.RestPolygonPoi::class.java), emptySet(), "polygonPois")

    override fun fromJson(reader: JsonReader): RestPolygonResponse {
        // Stays null until the key is seen. A missing key throws missingProperty after the object
        // is closed, while an explicit JSON null fails at once with unexpectedNull. A repeated key
        // overwrites the earlier value.
        var polygonPois: List<RestPolygonResponse.RestPolygonPoi>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> polygonPois = listOfRestPolygonPoiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("polygonPois", "polygon_pois", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RestPolygonResponse(
            polygonPois = polygonPois ?: throw Util.missingProperty("polygonPois", "polygon_pois", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestPolygonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("polygon_pois")
        listOfRestPolygonPoiAdapter.toJson(writer, value_.polygonPois)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of GeneratedJsonAdapter(RestPolygonResponse).
     */
    override fun toString() = buildString(41) {
        append("GeneratedJsonAdapter(").append("RestPolygonResponse").append(')')
    }
}
