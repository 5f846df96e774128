/*
 * Converts RestConfiguration.Feature.InvoiceDownloadGp to and from a JSON object with one required
 * boolean, isEnabled, using Moshi. Reading fills a nullable local while it scans names and then
 * constructs the value. Writing emits the name followed by the boolean. Both directions use the
 * one Boolean adapter created in the constructor.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestConfiguration_Feature_InvoiceDownloadGpJsonAdapter(moshi: Moshi) : 
        JsonAdapter<RestConfiguration.Feature.InvoiceDownloadGp>()  {
  private val options: JsonReaderOptions = JsonReaderOptions.of("isEnabled")
  
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  override fun fromJson(reader: JsonReader): RestConfiguration.Feature.InvoiceDownloadGp {
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null is rejected here instead of being stored, because a null local is
            // reserved to mean the key is absent.
            isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
                "isEnabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName has to come first; for
          // {"isEnabled":true,"x":[1,2]}, the whole array is skipped and the result has isEnabled
          // = true.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestConfiguration.Feature.InvoiceDownloadGp(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestConfiguration.Feature.InvoiceDownloadGp?) {
    // Moshi's nullSafe() wrapper handles a null value before this adapter is reached; without it,
    // null ends here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature.InvoiceDownloadGp").append(')')
  }
}
