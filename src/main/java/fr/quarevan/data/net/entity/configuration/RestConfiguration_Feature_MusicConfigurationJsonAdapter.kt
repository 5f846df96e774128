package fr.quarevan.data.net.entity.configuration

import unnamed.dt4 as NoAnnotations
import unnamed.g1h as Util
import unnamed.m88 as JsonReader
import unnamed.m88.a as JsonReaderOptions
import unnamed.n98 as JsonWriter
import unnamed.ox9 as Moshi
import unnamed.u58 as JsonAdapter

/**
 * Both isEnabled and isNew are required booleans, read through the one shared booleanAdapter.
 */
class RestConfiguration_Feature_MusicConfigurationJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RestConfiguration.Feature.MusicConfiguration>()  {
  private val options: JsonReaderOptions = JsonReaderOptions.a("isEnabled", "isNew")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.a(Boolean::class.javaPrimitiveType,
      NoAnnotations.a, "isEnabled")

  override
      fun fromJson(reader: JsonReader): RestConfiguration.Feature.MusicConfiguration {
    var isEnabled: Boolean? = null
    var isNew: Boolean? = null
    reader.e()
    while (reader.hasNext()) {
      when (reader.K(options)) {
        0 -> {
            // An explicit null fails here. An absent key fails only at construction. A repeated
            // key keeps its last value.
            isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.j("isEnabled",
                "isEnabled", reader)
        }
        1 -> {
            isNew = booleanAdapter.fromJson(reader) ?: throw Util.j("isNew", "isNew",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.f0()
          reader.n0()
        }
      }
    }
    reader.k()
    // Absence is checked here, after the loop, so either key may come first.
    return RestConfiguration.Feature.MusicConfiguration(
        isEnabled = isEnabled ?: throw Util.e("isEnabled", "isEnabled", reader),
        isNew = isNew ?: throw Util.e("isNew", "isNew", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.MusicConfiguration?) {
    // Checked before any write, so a null value produces no output at all.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.e()
    // Both fields are always written, isEnabled first. fromJson accepts them in either order.
    writer.r("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.r("isNew")
    booleanAdapter.toJson(writer, value_.isNew)
    writer.l()
  }

  /**
   * 66 = 21 for "GeneratedJsonAdapter(" + 44 for the type name + 1 for ')'.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.MusicConfiguration").append(')')
  }
}
