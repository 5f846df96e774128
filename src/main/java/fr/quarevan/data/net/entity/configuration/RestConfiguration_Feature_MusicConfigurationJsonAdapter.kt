/*
 * Serializes RestConfiguration.Feature.MusicConfiguration as a JSON object with two booleans,
 * isEnabled and isNew, and parses it back through Moshi. The reader loop dispatches on the index
 * selectName returns, fills two nullable locals and skips unknown keys. After the closing brace it
 * requires both values. The writer emits isEnabled and then isNew. A single Boolean adapter, taken
 * from Moshi in the constructor, handles both fields.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestConfiguration_Feature_MusicConfigurationJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RestConfiguration.Feature.MusicConfiguration>()  {
  private val options: JsonReaderOptions = JsonReaderOptions.of("isEnabled", "isNew")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  override
      fun fromJson(reader: JsonReader): RestConfiguration.Feature.MusicConfiguration {
    var isEnabled: Boolean? = null
    var isNew: Boolean? = null
    reader.beginObject()
    // For {"isNew":false,"isEnabled":true,"v":{}}, index 1 sets isNew, index 0 sets isEnabled, and
    // -1 skips "v" together with its object.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
                "isEnabled", reader)
        }
        1 -> {
            // An explicit null for isNew fails right away, before the object is finished.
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
    // Reached only after endObject; the object is rejected with missingProperty if either local is
    // still null.
    return RestConfiguration.Feature.MusicConfiguration(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
        isNew = isNew ?: throw Util.missingProperty("isNew", "isNew", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.MusicConfiguration?) {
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
   * 66 equals 21 prefix characters plus 44 for the type name plus 1 for ')'.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.MusicConfiguration").append(')')
  }
}
