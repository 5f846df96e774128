package fr.quarevan.data.net.entity.configuration

import unnamed.dt4 as NoAnnotations
import unnamed.g1h as Util
import unnamed.m88 as JsonReader
import unnamed.m88.a as JsonReaderOptions
import unnamed.n98 as JsonWriter
import unnamed.ox9 as Moshi
import unnamed.u58 as JsonAdapter

/**
 * Reads and writes this feature as an object whose only required field is the boolean isEnabled.
 */
class RestConfiguration_Feature_InvoiceDownloadGpJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RestConfiguration.Feature.InvoiceDownloadGp>()  {
  private val options: JsonReaderOptions = JsonReaderOptions.a("isEnabled")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.a(Boolean::class.javaPrimitiveType,
      NoAnnotations.a, "isEnabled")

  override fun fromJson(reader: JsonReader): RestConfiguration.Feature.InvoiceDownloadGp {
    var isEnabled: Boolean? = null
    reader.e()
    while (reader.hasNext()) {
      when (reader.K(options)) {
        0 -> {
            // An explicit null is rejected here, unlike a missing key. If isEnabled appears twice,
            // the later value replaces the earlier one.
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
    // The missing-key check waits until the loop ends, so the key's position in the object does
    // not matter.
    return RestConfiguration.Feature.InvoiceDownloadGp(
        isEnabled = isEnabled ?: throw Util.e("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.InvoiceDownloadGp?) {
    // The null check runs before any output, so nothing partial is written.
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
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.InvoiceDownloadGp").append(')')
  }
}
