/*
 * Turns RestConfiguration.Feature.NewGoogleAPIs into a JSON object with one boolean, isEnabled,
 * and reads it back using Moshi. fromJson loops over the object's names, keeps the matched value
 * in a nullable local and skips everything else. It then requires the key to have appeared. toJson
 * writes the single name and value through the shared Boolean adapter.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestConfiguration_Feature_NewGoogleAPIsJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RestConfiguration.Feature.NewGoogleAPIs>()  {
  private val options: JsonReaderOptions = JsonReaderOptions.of("isEnabled")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  override fun fromJson(reader: JsonReader): RestConfiguration.Feature.NewGoogleAPIs {
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns 0 and consumes the name when it is "isEnabled", and returns -1 without consuming
      // it otherwise.
      when (reader.selectName(options)) {
        0 -> {
            isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
                "isEnabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestConfiguration.Feature.NewGoogleAPIs(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.NewGoogleAPIs?) {
    // A null value cannot be written as an object here; wrapping the adapter with nullSafe() makes
    // Moshi write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }

  /**
   * 61 is exact: a 21-character prefix, a 39-character type name and one parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.NewGoogleAPIs").append(')')
  }
}
