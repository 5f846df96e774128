/*
 * Converts RestRoutesResponse to and from JSON by handing the routes array to a List<RestRoute>
 * adapter, which applies the RestRoute adapter to each element. The routes key is required and may
 * not be null, and any other top-level key is skipped.
 */
package fr.quarevan.data.net.entity.google.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RestRoutesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestRoutesResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("routes")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can find the RestRoute adapter for
   * each element instead of reading the items as generic maps.
   */
  private val listOfRestRouteAdapter: JsonAdapter<List<RestRoute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RestRoute::class.java),
      emptySet(), "routes")

  override fun fromJson(reader: JsonReader): RestRoutesResponse {
    var routes: List<RestRoute>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> routes = listOfRestRouteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routes",
            "routes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted and yields an empty list. Only an absent key fails here.
    return RestRoutesResponse(
        routes = routes ?: throw Util.missingProperty("routes", "routes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestRoutesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("routes")
    listOfRestRouteAdapter.toJson(writer, value_.routes)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RestRoutesResponse)"
}
