/*
 * Encodes and decodes RestConfiguration.Feature.OAuthAbo as a JSON object with one required
 * boolean, isEnabled, through Moshi. Decoding scans names against a one-entry options table,
 * records the value and constructs the object after the closing brace. Encoding writes the same
 * single property. One Boolean adapter, built in the constructor, is used both ways.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestConfiguration_Feature_OAuthAboJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RestConfiguration.Feature.OAuthAbo>()  {
  private val options: JsonReaderOptions = JsonReaderOptions.of("isEnabled")
  
  /**
   * Primitive boolean adapter with no qualifier annotations; a JSON null passed to it comes back
   * as null and is rejected below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  override fun fromJson(reader: JsonReader): RestConfiguration.Feature.OAuthAbo {
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
                "isEnabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Runs after skipName because selectName did not consume the unknown name; skipValue
          // drops a nested array or object in one call.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"isEnabled":false} this returns isEnabled = false; an object that lacks the key throws
    // missingProperty here instead.
    return RestConfiguration.Feature.OAuthAbo(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.OAuthAbo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.OAuthAbo").append(')')
  }
}
