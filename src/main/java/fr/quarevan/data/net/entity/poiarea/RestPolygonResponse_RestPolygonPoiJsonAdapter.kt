/*
 * Converts between JSON and RestPolygonResponse.RestPolygonPoi, the element type of the
 * polygon_pois array. Reading matches five keys by index and stores each one in a nullable local.
 * The object is built only after endObject, once every field is present. The nested poi_ids array
 * goes to a Moshi list adapter whose elements pass through the RestPoiId adapter. Writing mirrors
 * this with the same JSON names, including the snake_case poi_ids.
 */
package fr.quarevan.data.net.entity.poiarea

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RestPolygonResponse_RestPolygonPoiJsonAdapter(moshi: Moshi) : JsonAdapter<RestPolygonResponse.RestPolygonPoi>() {
    /**
     * selectName returns the position in this list, so the when branches 0 to 4 must stay aligned
     * with it. Adding a key means appending it here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "poiTitle", "coordinatesBase64", "polygonDescription", "poi_ids")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Shared by poiTitle, coordinatesBase64 and polygonDescription. The string passes through
     * unchanged, since no decoding happens here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "poiTitle")
    private val listOfRestPoiIdAdapter: JsonAdapter<List<RestPolygonResponse.RestPoiId>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RestPolygonResponse.RestPoiId::class.java), emptySet(), "poiIds")

    override fun fromJson(reader: JsonReader): RestPolygonResponse.RestPolygonPoi {
        var id: Int? = null
        var poiTitle: String? = null
        var coordinatesBase64: String? = null
        var polygonDescription: String? = null
        // Each local starts null so that an absent key can be told apart from a value. A JSON null
        // for any key throws unexpectedNull immediately instead.
        var poiIds: List<RestPolygonResponse.RestPoiId>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> poiTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poiTitle", "poiTitle", reader)
                2 -> coordinatesBase64 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinatesBase64", "coordinatesBase64", reader)
                3 -> polygonDescription =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("polygonDescription", "polygonDescription", reader)
                // The JSON key poi_ids maps to the Kotlin property poiIds, which is why the two
                // names in the error differ. An empty array is accepted and yields an empty list.
                4 -> poiIds = listOfRestPoiIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poiIds", "poi_ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their whole value, so extra fields do not stop
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written, so the first missing field is the one
        // reported; for example, an object lacking both poiTitle and poi_ids fails on poiTitle.
        return RestPolygonResponse.RestPolygonPoi(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            poiTitle = poiTitle ?: throw Util.missingProperty("poiTitle", "poiTitle", reader),
            coordinatesBase64 = coordinatesBase64 ?: throw Util.missingProperty("coordinatesBase64", "coordinatesBase64", reader),
            polygonDescription = polygonDescription ?: throw Util.missingProperty("polygonDescription", "polygonDescription", reader),
            poiIds = poiIds ?: throw Util.missingProperty("poiIds", "poi_ids", reader)
        )
    }

    /**
     * Passing null throws, so a nullable value must go through nullSafe() on this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: RestPolygonResponse.RestPolygonPoi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("poiTitle")
        stringAdapter.toJson(writer, value_.poiTitle)
        writer.name("coordinatesBase64")
        stringAdapter.toJson(writer, value_.coordinatesBase64)
        writer.name("polygonDescription")
        stringAdapter.toJson(writer, value_.polygonDescription)
        // Uses the JSON name poi_ids rather than the property name, so that fromJson can read this
        // output back.
        writer.name("poi_ids")
        listOfRestPoiIdAdapter.toJson(writer, value_.poiIds)
        writer.endObject()
    }

    /**
     * 56 is the exact length of GeneratedJsonAdapter(RestPolygonResponse.RestPolygonPoi).
     */
    override fun toString() = buildString(56) {
        append("GeneratedJsonAdapter(").append("RestPolygonResponse.RestPolygonPoi").append(')')
    }
}
