/*
 * Maps the two-string RestNoAccess object to and from JSON. fromJson collects title and text into
 * locals and skips other keys, and toJson writes them back in the same order.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RestResources_KioskResources_RestNoAccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestResources.KioskResources.RestNoAccess>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

  /**
   * A single String adapter decodes both fields. A JSON null that it returns as null fails at once
   * with unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): RestResources.KioskResources.RestNoAccess? {
    var title: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"A","extra":1,"text":"B"} skips extra and gives RestNoAccess("A","B"),
    // while {"title":"A"} is read fully and then fails on text.
    return RestResources.KioskResources.RestNoAccess(
        title = title ?: throw missingProperty("title", "title", reader),
        text = text ?: throw missingProperty("text", "text", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: RestResources.KioskResources.RestNoAccess?) {
    // Null input is rejected rather than written, so callers that need JSON null wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RestResources.KioskResources.RestNoAccess)"
}
