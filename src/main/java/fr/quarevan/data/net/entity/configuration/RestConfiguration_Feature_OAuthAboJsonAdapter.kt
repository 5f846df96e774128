package fr.quarevan.data.net.entity.configuration

import unnamed.dt4 as NoAnnotations
import unnamed.g1h as Util
import unnamed.m88 as JsonReader
import unnamed.m88.a as JsonReaderOptions
import unnamed.n98 as JsonWriter
import unnamed.ox9 as Moshi
import unnamed.u58 as JsonAdapter

/**
 * Reads and writes this feature as an object holding only the required boolean isEnabled.
 */
class RestConfiguration_Feature_OAuthAboJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RestConfiguration.Feature.OAuthAbo>()  {
  private val options: JsonReaderOptions = JsonReaderOptions.a("isEnabled")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.a(Boolean::class.javaPrimitiveType,
      NoAnnotations.a, "isEnabled")

  override fun fromJson(reader: JsonReader): RestConfiguration.Feature.OAuthAbo {
    var isEnabled: Boolean? = null
    reader.e()
    while (reader.hasNext()) {
      when (reader.K(options)) {
        0 -> {
            // A present null fails here. A repeated key overwrites the earlier value.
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
    // Absence is detected only after the loop, so the key may sit anywhere in the object.
    return RestConfiguration.Feature.OAuthAbo(
        isEnabled = isEnabled ?: throw Util.e("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.OAuthAbo?) {
    // Rejected before writing, so nothing partial reaches the output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.e()
    writer.r("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.l()
  }

  /**
   * 56 = 21 for "GeneratedJsonAdapter(" + 34 for the type name + 1 for ')'.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.OAuthAbo").append(')')
  }
}
