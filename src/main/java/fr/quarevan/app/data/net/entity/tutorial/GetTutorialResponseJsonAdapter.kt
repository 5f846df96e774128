/*
 * Reads and writes a GetTutorialResponse as a JSON object with one key, tutorial_sections. The
 * list itself is handed to an adapter that Moshi resolves for List of RestTutorialSection when
 * this adapter is constructed. Reading skips unknown keys and requires the list to be present and
 * non-null.
 */
package fr.quarevan.app.data.net.entity.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetTutorialResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTutorialResponse>() {
  /**
   * selectName returns 0 for tutorial_sections and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tutorial_sections")

  private val listOfRestTutorialSectionAdapter: JsonAdapter<List<RestTutorialSection>> =
      moshi.adapter<List<RestTutorialSection>>(Types.newParameterizedType(List::class.java,
      RestTutorialSection::class.java), emptySet(), "sections")

  override fun toString(): String = "GeneratedJsonAdapter(" + "GetTutorialResponse" + ")"

  @Suppress("ReplaceNotNullAssertionWithElvisReturn")
  override
      fun fromJson(reader: JsonReader): GetTutorialResponse {
    var sections: List<RestTutorialSection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for the list throws here rather than leaving sections null.
        0 -> sections = listOfRestTutorialSectionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sections", "tutorial_sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves sections null, so an input like {} fails here, after the whole object
    // has been consumed.
    return GetTutorialResponse(
        sections = sections ?: throw Util.missingProperty("sections", "tutorial_sections", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: GetTutorialResponse?) {
    // Null values are refused, so callers that need null output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tutorial_sections")
    listOfRestTutorialSectionAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
