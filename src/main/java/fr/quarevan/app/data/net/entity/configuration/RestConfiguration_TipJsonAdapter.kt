/*
 * Maps a JSON object with integer fields "maxTipAmount" and "defaultTipAmount" to and from
 * RestConfiguration.Tip using Moshi. fromJson walks the object once, matches keys by their
 * position in the options table and decodes both through the same Int adapter. Unknown keys are
 * skipped, while a JSON null or an absent key throws. toJson writes the two fields in a fixed
 * order and rejects a null value.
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
public class RestConfiguration_TipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestConfiguration.Tip>() {
  /**
   * Position defines the index: "maxTipAmount" is 0 and "defaultTipAmount" is 1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("maxTipAmount", "defaultTipAmount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      setOf(), "maxTipAmount")

  override fun fromJson(reader: JsonReader): RestConfiguration.Tip {
    var maxTipAmount: Int? = null
    var defaultTipAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, as in {"maxTipAmount": null}, throws here instead of leaving the field
        // unset.
        0 -> maxTipAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxTipAmount", "maxTipAmount", reader)
        1 -> defaultTipAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultTipAmount", "defaultTipAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each local must be set by now, so {"maxTipAmount": 10} alone throws missingProperty for
    // defaultTipAmount.
    return RestConfiguration.Tip(
        maxTipAmount = maxTipAmount ?: throw Util.missingProperty("maxTipAmount",
            "maxTipAmount", reader),
        defaultTipAmount = defaultTipAmount ?: throw Util.missingProperty("defaultTipAmount",
            "defaultTipAmount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Tip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxTipAmount")
    intAdapter.toJson(writer, value_.maxTipAmount)
    writer.name("defaultTipAmount")
    intAdapter.toJson(writer, value_.defaultTipAmount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${("RestConfiguration.Tip")})"
}
