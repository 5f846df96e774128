/*
 * Reads and writes RestConfiguration.Feature.InterstitialToMontparnasseGp as a JSON object holding
 * a single boolean, isEnabled, through Moshi. fromJson matches each name against a prebuilt
 * options table and keeps the value in a nullable local. It builds the result only after the
 * object closes. toJson writes the same name back through the Boolean adapter that is fetched once
 * from the Moshi instance at construction.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestConfiguration_Feature_InterstitialToMontparnasseGpJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RestConfiguration.Feature.InterstitialToMontparnasseGp>()  {
  private val options: JsonReaderOptions = JsonReaderOptions.of("isEnabled")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  override fun fromJson(reader: JsonReader): RestConfiguration.Feature.InterstitialToMontparnasseGp
      {
    // Null means the key has not been read yet; if the key repeats, each read overwrites it, so
    // the last one wins.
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
    // Checked only once the whole object is read: {} throws missingProperty, while
    // {"isEnabled":null} has already thrown unexpectedNull inside the loop.
    return RestConfiguration.Feature.InterstitialToMontparnasseGp(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: RestConfiguration.Feature.InterstitialToMontparnasseGp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }

  /**
   * The capacity 76 is the exact output length: 21 for the prefix, 54 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.InterstitialToMontparnasseGp").append(')')
  }
}
