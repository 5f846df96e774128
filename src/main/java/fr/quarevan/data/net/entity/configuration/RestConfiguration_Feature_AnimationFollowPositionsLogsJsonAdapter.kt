/*
 * Maps the animationFollowPositionsLogs feature block to and from AnimationFollowPositionsLogs
 * using Moshi's boolean adapter. The block is a JSON object with a single boolean isEnabled.
 * fromJson requires that key to be present and non-null, and toJson always writes it back.
 */
package fr.quarevan.data.net.entity.configuration

import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.AnimationFollowPositionsLogs
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestConfiguration_Feature_AnimationFollowPositionsLogsJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnimationFollowPositionsLogs>() {
  private val options: Options = Options.of("isEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEnabled")

  override fun fromJson(reader: JsonReader): AnimationFollowPositionsLogs {
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key other than isEnabled gets -1 and is skipped along with its value, so
      // {"isEnabled":true,"x":1} yields isEnabled = true.
      when (reader.selectName(options)) {
        0 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
            "isEnabled", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without isEnabled, such as {}, fails here through Util.missingProperty instead of
    // defaulting to false.
    return AnimationFollowPositionsLogs(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnimationFollowPositionsLogs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }

  /**
   * 76 = 21 + 54 + 1, the exact length of the label.
   */
  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.AnimationFollowPositionsLogs").append(')') }
}
