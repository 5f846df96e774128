/*
 * Reads and writes RestPolyline as a JSON object with a single string key, encodedPolyline.
 * fromJson keeps the value in a nullable local while scanning the object and skips any other key.
 * It builds the polyline only after endObject. toJson requires a non-null value and writes that
 * one key.
 */
package fr.quarevan.data.net.entity.google.directions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RestPolylineJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestPolyline>() {

  private val options: JsonReader.Options = JsonReader.Options.of("encodedPolyline")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "encodedPolyline")

  override fun fromJson(reader: JsonReader): RestPolyline {
    var encodedPolyline: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once. A missing key instead throws from the constructor
        // call below.
        0 -> encodedPolyline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "encodedPolyline", "encodedPolyline", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestPolyline(
        encodedPolyline = encodedPolyline ?: throw
            Util.missingProperty("encodedPolyline", "encodedPolyline", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestPolyline?) {
    // Rejects a null value, so callers who want JSON null output need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encodedPolyline")
    stringAdapter.toJson(writer, value_.encodedPolyline)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RestPolyline)"
}
