/*
 * Converts RestServiceLevelCategory, an integer id with a title string, between JSON and the
 * Kotlin class. Each known key is decoded into a nullable local, and both are required once the
 * object ends.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RestResources_RestServiceLevelCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestResources.RestServiceLevelCategory>() {
  /**
   * The order fixes the selectName indices: id is 0 and title is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): RestResources.RestServiceLevelCategory? {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The id goes through Moshi's Int adapter, so a JSON number that is not an exact Int, such
        // as 1.5, is rejected by the reader rather than truncated.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values are checked after endObject, so a missing title is reported even when id was
    // present, as in {"id":3}.
    return RestResources.RestServiceLevelCategory(
        id = id ?: throw missingProperty("id", "id", reader),
        title = title ?: throw missingProperty("title", "title", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: RestResources.RestServiceLevelCategory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RestResources.RestServiceLevelCategory)"
}
