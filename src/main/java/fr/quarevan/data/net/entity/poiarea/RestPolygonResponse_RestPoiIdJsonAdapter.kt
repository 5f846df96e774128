/*
 * Converts between JSON and RestPolygonResponse.RestPoiId, an object with one integer and two
 * string fields. Moshi's list adapter uses it for each element of the poi_ids array that
 * RestPolygonResponse_RestPolygonPoiJsonAdapter reads and writes.
 */
package fr.quarevan.data.net.entity.poiarea

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestPolygonResponse_RestPoiIdJsonAdapter(moshi: Moshi) : JsonAdapter<RestPolygonResponse.RestPoiId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "idPoi", "idPoiRecette")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * One String adapter serves both idPoi and idPoiRecette. The "idPoi" argument only names the
     * property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "idPoi")

    override fun fromJson(reader: JsonReader): RestPolygonResponse.RestPoiId {
        var id: Int? = null
        var idPoi: String? = null
        var idPoiRecette: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys may arrive in any order, and a repeated key overwrites the earlier value,
                // so the last one wins.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> idPoi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPoi", "idPoi", reader)
                2 -> idPoiRecette = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPoiRecette", "idPoiRecette", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // extra keys from the server are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields are required. An absent one throws missingProperty naming both the
        // Kotlin property and the JSON key; for example, an object with only id and idPoi fails on
        // idPoiRecette.
        return RestPolygonResponse.RestPoiId(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            idPoi = idPoi ?: throw Util.missingProperty("idPoi", "idPoi", reader),
            idPoiRecette = idPoiRecette ?: throw Util.missingProperty("idPoiRecette", "idPoiRecette", reader)
        )
    }

    /**
     * Keys are written in the fixed order id, idPoi, idPoiRecette, whatever order they were read
     * in.
     */
    override fun toJson(writer: JsonWriter, value_: RestPolygonResponse.RestPoiId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("idPoi")
        stringAdapter.toJson(writer, value_.idPoi)
        writer.name("idPoiRecette")
        stringAdapter.toJson(writer, value_.idPoiRecette)
        writer.endObject()
    }

    /**
     * 51 is the exact length of GeneratedJsonAdapter(RestPolygonResponse.RestPoiId).
     */
    override fun toString() = buildString(51) {
        append("GeneratedJsonAdapter(").append("RestPolygonResponse.RestPoiId").append(')')
    }
}
