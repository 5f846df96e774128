/*
 * Maps a JSON object with string fields "hash" and "ext" to and from
 * RestConfiguration.Terms.Content using Moshi. fromJson matches each key against the options table
 * and reads every value through one shared String adapter. It skips unknown keys and throws on a
 * null value or a missing key. toJson writes both fields in a fixed order and rejects a null
 * value.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress(
    "DEPRECATION",
    "unused",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)
public class RestConfiguration_Terms_ContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestConfiguration.Terms.Content>() {
  /**
   * Index order matters: "hash" selects 0 and "ext" selects 1 in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "ext")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "hash")

  override fun fromJson(reader: JsonReader): RestConfiguration.Terms.Content {
    var hash: String? = null
    var ext: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash",
            "hash", reader)
        1 -> ext = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ext",
            "ext", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read wins, since each branch simply reassigns its
    // local.
    return RestConfiguration.Terms.Content(
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        ext = ext ?: throw Util.missingProperty("ext", "ext", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Terms.Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("ext")
    stringAdapter.toJson(writer, value_.ext)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${("RestConfiguration.Terms.Content")})"
}
