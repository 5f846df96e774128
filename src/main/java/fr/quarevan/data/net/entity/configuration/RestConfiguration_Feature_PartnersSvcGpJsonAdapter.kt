/*
 * Reads and writes RestConfiguration.Feature.PartnersSvcGp as a JSON object holding one boolean,
 * isEnabled, with Moshi. The reader collects the value into a nullable local while ignoring
 * unknown keys. It then builds the object, failing if the key never appeared. The writer emits the
 * one property through the Boolean adapter obtained from Moshi at construction.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestConfiguration_Feature_PartnersSvcGpJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RestConfiguration.Feature.PartnersSvcGp>()  {
  private val options: JsonReaderOptions = JsonReaderOptions.of("isEnabled")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  override fun fromJson(reader: JsonReader): RestConfiguration.Feature.PartnersSvcGp {
    // Starts as null so that an absent key can be told apart from false; if the key repeats, the
    // last value is kept.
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestConfiguration.Feature.PartnersSvcGp(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.PartnersSvcGp?) {
    // Nulls are refused rather than written, so callers that need JSON null must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }

  /**
   * 61 is the exact string length: 21 + 39 for the type name + 1.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.PartnersSvcGp").append(')')
  }
}
