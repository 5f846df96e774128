/*
 * Converts a section picture to and from a JSON object with the keys id, alternativeText and url,
 * where url maps to urlSuffix. Reading fills three nullable locals in whatever order the keys
 * arrive, skips unknown keys along with their values, then requires all three fields. Writing
 * emits the keys in a fixed order.
 */
package fr.quarevan.app.data.net.entity.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestTutorialSection_PictureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestTutorialSection.Picture>() {
  /**
   * Indexes 0, 1 and 2 from selectName correspond to id, alternativeText and url in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "alternativeText", "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  /**
   * A single String adapter reads and writes both alternativeText and url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "alternativeText")

  override fun toString(): String = "GeneratedJsonAdapter(" + "RestTutorialSection.Picture" + ")"

  @Suppress("ReplaceNotNullAssertionWithElvisReturn")
  override fun fromJson(reader: JsonReader): RestTutorialSection.Picture {
    var id: Int? = null
    var alternativeText: String? = null
    var urlSuffix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> alternativeText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alternativeText", "alternativeText", reader)
        2 -> urlSuffix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlSuffix",
            "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue so the reader moves past both the key and its
          // value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-field checks run in argument order, so an object holding only url fails on id.
    return RestTutorialSection.Picture(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        alternativeText = alternativeText ?: throw Util.missingProperty("alternativeText", "alternativeText", reader),
        urlSuffix = urlSuffix ?: throw Util.missingProperty("urlSuffix", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestTutorialSection.Picture?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("alternativeText")
    stringAdapter.toJson(writer, value_.alternativeText)
    writer.name("url")
    // urlSuffix is written under the key url, matching the name fromJson reads.
    stringAdapter.toJson(writer, value_.urlSuffix)
    writer.endObject()
  }
}
