/*
 * Maps RestConfiguration.Feature.KioskConfiguration to and from a JSON object with two required
 * booleans, isEnabled and isNew, using Moshi. fromJson scans the names once, storing each matched
 * value in its own nullable local and skipping any other key. After the closing brace it checks
 * that both were seen and constructs the value. toJson writes isEnabled and then isNew. One
 * Boolean adapter serves both fields in both directions.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestConfiguration_Feature_KioskConfigurationJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RestConfiguration.Feature.KioskConfiguration>()  {
  /**
   * Index 0 is isEnabled and index 1 is isNew, and the when branches below depend on this order.
   */
  private val options: JsonReaderOptions = JsonReaderOptions.of("isEnabled", "isNew")
  
  /**
   * Requests the primitive boolean adapter with no qualifier annotations; isNew is read and
   * written through it as well.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  override
      fun fromJson(reader: JsonReader): RestConfiguration.Feature.KioskConfiguration {
    var isEnabled: Boolean? = null
    var isNew: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
                "isEnabled", reader)
        }
        1 -> {
            isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "isNew",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required, so {"isEnabled":true} alone throws missingProperty for isNew; key
    // order in the input does not matter.
    return RestConfiguration.Feature.KioskConfiguration(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
        isNew = isNew ?: throw Util.missingProperty("isNew", "isNew", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.KioskConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("isNew")
    booleanAdapter.toJson(writer, value_.isNew)
    writer.endObject()
  }

  /**
   * 66 is the exact length: 21 for the prefix, 44 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.KioskConfiguration").append(')')
  }
}
