/*
 * Reads and writes a ChatbotFeature as an object holding one boolean isEnabled. The Feature
 * adapter uses this shape for both its chatbot entries. Parsing demands the flag and skips any
 * other key, and writing always emits it.
 */
package fr.quarevan.data.net.entity.configuration

import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.ChatbotFeature
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestConfiguration_Feature_ChatbotFeatureJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatbotFeature>() {
  private val options: Options = Options.of("isEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEnabled")

  override fun fromJson(reader: JsonReader): ChatbotFeature {
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null is refused for isEnabled, although the Feature adapter accepts a whole chatbot
        // entry being null.
        0 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
            "isEnabled", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing isEnabled, as in {}, ends in Util.missingProperty.
    return ChatbotFeature(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatbotFeature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }

  /**
   * 62 = 21 + 40 + 1, the exact label length.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.ChatbotFeature").append(')') }
}
