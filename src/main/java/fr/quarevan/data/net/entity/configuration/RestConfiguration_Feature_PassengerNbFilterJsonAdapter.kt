/*
 * Converts RestConfiguration.Feature.PassengerNbFilter to and from a JSON object with a single
 * required boolean, isEnabled, using Moshi. fromJson matches names through an options table, skips
 * unknown ones and stores the boolean in a nullable local. It constructs the value after the
 * object ends. toJson writes isEnabled back with the same Boolean adapter.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestConfiguration_Feature_PassengerNbFilterJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RestConfiguration.Feature.PassengerNbFilter>()  {
  private val options: JsonReaderOptions = JsonReaderOptions.of("isEnabled")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  override fun fromJson(reader: JsonReader): RestConfiguration.Feature.PassengerNbFilter {
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Rejects {"isEnabled":null} at once with unexpectedNull, so a null local after the
            // loop can only mean the key was missing.
            isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
                "isEnabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unknown name unread, so skipName runs first;
          // {"isEnabled":true,"n":5} therefore skips "n" and its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestConfiguration.Feature.PassengerNbFilter(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.PassengerNbFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }

  /**
   * 65 is exact: 21 characters of prefix, 43 of type name and 1 for ')'.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.PassengerNbFilter").append(')')
  }
}
