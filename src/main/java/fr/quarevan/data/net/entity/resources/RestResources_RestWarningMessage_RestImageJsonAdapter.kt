/*
 * Converts the image object nested in a warning message between JSON and RestImage. fromJson
 * requires url and treats alternativeText as optional, and toJson writes both keys under the same
 * names.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestWarningMessage_RestImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestResources.RestWarningMessage.RestImage>() {
  /**
   * Index 0 is alternativeText and index 1 is url, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alternativeText", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "alternativeText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  override fun fromJson(reader: JsonReader): RestResources.RestWarningMessage.RestImage {
    var alternativeText: String? = null
    var url: String? = null
    reader.beginObject()
    // Unknown keys are skipped, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          alternativeText = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit null url is rejected at once, and a url that is missing entirely fails
          // when the instance is built.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
      }
    }
    reader.endObject()
    return RestResources.RestWarningMessage.RestImage(
        alternativeText = alternativeText,
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestResources.RestWarningMessage.RestImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alternativeText")
    nullableStringAdapter.toJson(writer, value_.alternativeText)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 64 is 21 for the prefix, 42 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("RestResources.RestWarningMessage.RestImage").append(')') }
}
