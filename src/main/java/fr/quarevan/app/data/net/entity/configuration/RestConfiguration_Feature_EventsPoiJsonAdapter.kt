/*
 * Converts RestConfiguration.Feature.EventsPoi to and from JSON with Moshi, reading and writing a
 * single boolean isEnabled property. fromJson walks the object key by key, matches each name
 * against a prebuilt options table and skips unknown keys. toJson writes the one field back, and
 * both directions pass the value through Moshi's primitive boolean adapter.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class RestConfiguration_Feature_EventsPoiJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestConfiguration.Feature.EventsPoi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isEnabled")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter").append('(').append("RestConfiguration.Feature.EventsPoi").append(')') 
  }

  public override fun fromJson(reader: JsonReader): RestConfiguration.Feature.EventsPoi {
    var isEnabled: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 when the key is isEnabled and -1 for any other key, whose name and
      // value are then skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws at this point, while an absent key is reported only after
        // the loop by missingProperty.
        0 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
        else -> {  }
      }
    }
    reader.endObject()
    return RestConfiguration.Feature.EventsPoi(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: RestConfiguration.Feature.EventsPoi?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, `value_`.isEnabled)
    writer.endObject()
  }
}
