/*
 * Reads and writes RestChatbotContent as a JSON object holding two strings, chabotUrlRecette and
 * chabotUrlProduction. Both are required: fromJson collects them in any order, skips other
 * members, and fails if either is null or absent. Key spellings are matched exactly. A key spelled
 * differently in the payload is skipped as unknown and then reported missing.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.quarevan.data.net.entity.resources.RestResources.RestChatbotContent

public class RestResources_RestChatbotContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestChatbotContent>() {
  /**
   * Index 0 is chabotUrlRecette and index 1 is chabotUrlProduction. selectName compares names
   * exactly, with no case folding.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chabotUrlRecette",
      "chabotUrlProduction")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "chabotUrlRecette")

  public override fun fromJson(reader: JsonReader): RestChatbotContent {
    var chabotUrlRecette: String? = null
    var chabotUrlProduction: String? = null
    // beginObject throws if the payload is not a JSON object, for example a bare string or an
    // array.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          chabotUrlRecette = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chabotUrlRecette", "chabotUrlRecette", reader)
        }
        1 -> {
          chabotUrlProduction = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chabotUrlProduction", "chabotUrlProduction", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestChatbotContent(
        chabotUrlRecette = chabotUrlRecette ?: throw Util.missingProperty("chabotUrlRecette",
            "chabotUrlRecette", reader),
        chabotUrlProduction = chabotUrlProduction ?:
            throw Util.missingProperty("chabotUrlProduction", "chabotUrlProduction", reader)
        )
  }

  /**
   * A null value_ fails before anything is written, so the writer is left untouched. Otherwise
   * both URLs are written as strings in a fixed order.
   */
  public override fun toJson(writer: JsonWriter, value_: RestChatbotContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chabotUrlRecette")
    stringAdapter.toJson(writer, value_.chabotUrlRecette)
    writer.name("chabotUrlProduction")
    stringAdapter.toJson(writer, value_.chabotUrlProduction)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RestResources.RestChatbotContent").append(')') }
}
