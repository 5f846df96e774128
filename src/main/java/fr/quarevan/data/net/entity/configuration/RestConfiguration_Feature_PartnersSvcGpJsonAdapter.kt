package fr.quarevan.data.net.entity.configuration

import unnamed.dt4 as NoAnnotations
import unnamed.g1h as Util
import unnamed.m88 as JsonReader
import unnamed.m88.a as JsonReaderOptions
import unnamed.n98 as JsonWriter
import unnamed.ox9 as Moshi
import unnamed.u58 as JsonAdapter

/**
 * Reads and writes this feature as an object with one required boolean, isEnabled. Unknown keys
 * are skipped on read.
 */
class RestConfiguration_Feature_PartnersSvcGpJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RestConfiguration.Feature.PartnersSvcGp>()  {
  private val options: JsonReaderOptions = JsonReaderOptions.a("isEnabled")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.a(Boolean::class.javaPrimitiveType,
      NoAnnotations.a, "isEnabled")

  override fun fromJson(reader: JsonReader): RestConfiguration.Feature.PartnersSvcGp {
    var isEnabled: Boolean? = null
    reader.e()
    while (reader.hasNext()) {
      when (reader.K(options)) {
        0 -> {
            // An explicit null fails at this point. If the key occurs twice, the last value is
            // kept.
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
    // A missing key fails here, once the whole object has been read.
    return RestConfiguration.Feature.PartnersSvcGp(
        isEnabled = isEnabled ?: throw Util.e("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.PartnersSvcGp?) {
    // The null check precedes every write, so the writer is never left mid-object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.e()
    writer.r("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.l()
  }

  /**
   * 61 = 21 for "GeneratedJsonAdapter(" + 39 for the type name + 1 for ')'.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.PartnersSvcGp").append(')')
  }
}
