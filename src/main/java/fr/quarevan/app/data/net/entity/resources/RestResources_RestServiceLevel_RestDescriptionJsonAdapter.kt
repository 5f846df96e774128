/*
 * Converts the short and long description strings of a service level between JSON and
 * RestResources.RestServiceLevel.RestDescription. Keys are read in any order into locals, and both
 * are required once the object ends.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RestResources_RestServiceLevel_RestDescriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestResources.RestServiceLevel.RestDescription>() {
  /**
   * The JSON keys short and long are indices 0 and 1 for selectName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("short", "long")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "short")

  override fun fromJson(reader: JsonReader): RestResources.RestServiceLevel.RestDescription? {
    var short: String? = null
    var long: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for short fails here at once with unexpectedNull, before any later key is
        // read.
        0 -> short = stringAdapter.fromJson(reader) ?: throw unexpectedNull("short", "short",
            reader)
        1 -> long = stringAdapter.fromJson(reader) ?: throw unexpectedNull("long", "long",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"long":"L","short":"S"} gives RestDescription(short = "S", long = "L"), while
    // {"short":"S"} fails here on long.
    return RestResources.RestServiceLevel.RestDescription(
        short = short ?: throw missingProperty("short", "short", reader),
        long = long ?: throw missingProperty("long", "long", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: RestResources.RestServiceLevel.RestDescription?) {
    // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
    // it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("short")
    stringAdapter.toJson(writer, value.short)
    writer.name("long")
    stringAdapter.toJson(writer, value.long)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(RestResources.RestServiceLevel.RestDescription)"
}
