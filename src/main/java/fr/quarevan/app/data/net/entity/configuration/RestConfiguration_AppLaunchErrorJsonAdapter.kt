/*
 * Converts RestConfiguration.AppLaunchError to and from a JSON object with one string field,
 * g7PhoneNumber, using Moshi. fromJson streams the object's names against a prebuilt option list,
 * reads the matching value through the shared string adapter, and skips every other name and its
 * value. toJson writes that single field back through the same adapter.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestConfiguration_AppLaunchErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestConfiguration.AppLaunchError>() {
  /**
   * selectName returns index 0 for "g7PhoneNumber" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("g7PhoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "g7PhoneNumber")

  public override fun fromJson(reader: JsonReader): RestConfiguration.AppLaunchError {
    var g7PhoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here. If the key appears twice, the last value wins.
        0 -> g7PhoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("g7PhoneNumber", "g7PhoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, this throws missingProperty, so an empty object {} fails.
    return RestConfiguration.AppLaunchError(
        g7PhoneNumber = g7PhoneNumber ?: throw Util.missingProperty("g7PhoneNumber", "g7PhoneNumber", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RestConfiguration.AppLaunchError?) {
    // Null is rejected, so a nullable field needs this adapter wrapped in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("g7PhoneNumber")
    stringAdapter.toJson(writer, value_.g7PhoneNumber)
    writer.endObject()
  }

  /**
   * The 54 only sets the builder's starting capacity and does not limit the text.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.AppLaunchError").append(')')
    }
}
