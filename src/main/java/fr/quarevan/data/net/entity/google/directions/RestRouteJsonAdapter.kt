/*
 * Converts RestRoute to and from JSON. It hands the distance to Moshi's primitive int adapter and
 * the nested polyline object to the RestPolyline adapter, both taken from the same Moshi instance.
 * fromJson collects both values in nullable locals while scanning keys and ignores unknown ones.
 * It builds the route only once the object is closed. toJson writes distanceMeters before
 * polyline.
 */
package fr.quarevan.data.net.entity.google.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RestRouteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestRoute>() {

  private val options: JsonReader.Options = JsonReader.Options.of("distanceMeters", "polyline")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "distance")

  /**
   * This adapter parses the nested object and runs its own required-key checks, so a route whose
   * polyline lacks encodedPolyline fails inside it.
   */
  private val restPolylineAdapter: JsonAdapter<RestPolyline> = moshi.adapter(RestPolyline::class.java,
      emptySet(), "polyline")

  override fun fromJson(reader: JsonReader): RestRoute {
    var distance: Int? = null
    var polyline: RestPolyline? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> distance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
            "distanceMeters", reader)
        1 -> polyline = restPolylineAdapter.fromJson(reader) ?: throw Util.unexpectedNull("polyline",
            "polyline", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys must be present. For example, {"distanceMeters": 1200} on its own fails with a
    // missing polyline.
    return RestRoute(
        distance = distance ?: throw Util.missingProperty("distance", "distanceMeters", reader),
        polyline = polyline ?: throw Util.missingProperty("polyline", "polyline", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestRoute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distanceMeters")
    intAdapter.toJson(writer, value_.distance)
    writer.name("polyline")
    restPolylineAdapter.toJson(writer, value_.polyline)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RestRoute)"
}
