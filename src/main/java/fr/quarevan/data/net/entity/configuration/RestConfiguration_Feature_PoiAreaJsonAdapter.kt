/*
 * Serializes RestConfiguration.Feature.PoiArea as a JSON object with one boolean, isEnabled, and
 * parses it back through Moshi. Parsing matches each name against the options table, keeps the
 * value in a nullable local and skips every other key. It requires the key once the object closes.
 * Writing emits the single property through the shared Boolean adapter.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestConfiguration_Feature_PoiAreaJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RestConfiguration.Feature.PoiArea>()  {
  /**
   * Built once per adapter so that selectName can match "isEnabled" as index 0 on every read.
   */
  private val options: JsonReaderOptions = JsonReaderOptions.of("isEnabled")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  override fun fromJson(reader: JsonReader): RestConfiguration.Feature.PoiArea {
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only two results are handled: 0 for isEnabled, and -1 for any name that is not in the
      // table.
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
    // Consumes the closing brace; the missing-key check follows, so {} fails only after the whole
    // object has been read.
    reader.endObject()
    return RestConfiguration.Feature.PoiArea(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.PoiArea?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }

  /**
   * 55 is the exact length: 21 + 33 + 1.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.PoiArea").append(')')
  }
}
