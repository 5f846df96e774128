/*
 * Maps a JSON object with the string keys title and text to RestResources.Historic.RestNoAccess
 * and back. Reading fills locals until the object ends and then builds the value. Writing emits
 * title before text.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestResources_Historic_RestNoAccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestResources.Historic.RestNoAccess>() {
  /**
   * Index 0 is title and index 1 is text, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  public override fun fromJson(reader: JsonReader): RestResources.Historic.RestNoAccess {
    var title: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at this point and names the field. An absent key instead
        // leaves the local null, and the failure comes after the object closes. An empty string is
        // accepted.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestResources.Historic.RestNoAccess(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  /**
   * A null argument is rejected rather than written as JSON null, so a nullable property that
   * holds this type needs a nullSafe-wrapped adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: RestResources.Historic.RestNoAccess?) {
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

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("RestResources.Historic.RestNoAccess")
      append(')') }
}
