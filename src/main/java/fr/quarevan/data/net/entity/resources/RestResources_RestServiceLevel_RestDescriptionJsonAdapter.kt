/*
 * Maps a JSON object with the two string keys short and long to
 * RestResources.RestServiceLevel.RestDescription and back. This is the shape of the description
 * object nested inside a service level. Both keys are required and neither may be null.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestResources_RestServiceLevel_RestDescriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestResources.RestServiceLevel.RestDescription>() {
  /**
   * Index 0 is "short" and index 1 is "long". selectName matches names exactly, so any other
   * spelling is skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("short", "long")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "short")

  public override fun fromJson(reader: JsonReader): RestResources.RestServiceLevel.RestDescription {
    var short: String? = null
    var long: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws immediately with the field name, while an empty string is
        // accepted as a value.
        0 -> short = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("short", "short",
            reader)
        1 -> long = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-key checks run only after closing. For example, {"short":"x"} is read fully and
    // then fails on long.
    reader.endObject()
    return RestResources.RestServiceLevel.RestDescription(
        short = short ?: throw Util.missingProperty("short", "short", reader),
        long = long ?: throw Util.missingProperty("long", "long", reader)
    )
  }

  /**
   * A null argument throws rather than producing JSON null.
   */
  public override fun toJson(writer: JsonWriter,
      value_: RestResources.RestServiceLevel.RestDescription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("short")
    stringAdapter.toJson(writer, value_.short)
    writer.name("long")
    stringAdapter.toJson(writer, value_.long)
    writer.endObject()
  }

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("RestResources.RestServiceLevel.RestDescription")
      append(')') }
}
