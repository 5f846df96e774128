package fr.quarevan.data.net.entity.configuration

import unnamed.dt4 as NoAnnotations
import unnamed.g1h as Util
import unnamed.m88 as JsonReader
import unnamed.m88.a as JsonReaderOptions
import unnamed.n98 as JsonWriter
import unnamed.ox9 as Moshi
import unnamed.u58 as JsonAdapter

/**
 * Reads and writes this feature as an object whose single required field is the boolean isEnabled.
 */
class RestConfiguration_Feature_PassengerNbFilterJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RestConfiguration.Feature.PassengerNbFilter>()  {
  private val options: JsonReaderOptions = JsonReaderOptions.a("isEnabled")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.a(Boolean::class.javaPrimitiveType,
      NoAnnotations.a, "isEnabled")

  override fun fromJson(reader: JsonReader): RestConfiguration.Feature.PassengerNbFilter {
    var isEnabled: Boolean? = null
    reader.e()
    while (reader.hasNext()) {
      when (reader.K(options)) {
        0 -> {
            // A null value fails here rather than at construction. A duplicate key keeps its last
            // value.
            isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.j("isEnabled",
                "isEnabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.f0()
          reader.n0()
        }
      }
    }
    reader.k()
    // An absent key is caught only here, after the loop, so key position is irrelevant.
    return RestConfiguration.Feature.PassengerNbFilter(
        isEnabled = isEnabled ?: throw Util.e("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.PassengerNbFilter?) {
    // Checked before any output, so a null value writes nothing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.e()
    writer.r("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.l()
  }

  /**
   * 65 = 21 for "GeneratedJsonAdapter(" + 43 for the type name + 1 for ')'.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.PassengerNbFilter").append(')')
  }
}
