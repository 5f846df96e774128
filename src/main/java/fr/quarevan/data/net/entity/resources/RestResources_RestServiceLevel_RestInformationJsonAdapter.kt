/*
 * Maps a JSON object with the string keys DI and DA to
 * RestResources.RestServiceLevel.RestInformation, whose properties are di and da. Here the JSON
 * names differ from the property names. The error helpers therefore receive both names, and the
 * writer uses the uppercase keys. Both keys are required and neither may be null.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestResources_RestServiceLevel_RestInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestResources.RestServiceLevel.RestInformation>() {
  /**
   * Matching is exact and case-sensitive. A key spelled in lowercase is skipped as unknown, which
   * then ends in a missing-property error for di.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DI", "DA")

  /**
   * The name passed is the property di, but this adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "di")

  public override
      fun fromJson(reader: JsonReader): RestResources.RestServiceLevel.RestInformation {
    var di: String? = null
    var da: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The first argument is the property name and the second is the JSON key, so error
        // messages show both, for example di and DI.
        0 -> di = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("di", "DI", reader)
        1 -> da = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("da", "DA", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestResources.RestServiceLevel.RestInformation(
        di = di ?: throw Util.missingProperty("di", "DI", reader),
        da = da ?: throw Util.missingProperty("da", "DA", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: RestResources.RestServiceLevel.RestInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The uppercase names are written so that output read back through fromJson matches options.
    writer.name("DI")
    stringAdapter.toJson(writer, value_.di)
    writer.name("DA")
    stringAdapter.toJson(writer, value_.da)
    writer.endObject()
  }

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("RestResources.RestServiceLevel.RestInformation")
      append(')') }
}
