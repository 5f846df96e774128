/*
 * Reads and writes one image object for RestResources.RestWarningFollow.RestImage with a Moshi
 * JsonReader and JsonWriter. fromJson gathers the JSON keys "alternativeText" and "url" into local
 * variables while it walks the object, and builds the image only after endObject. That order is
 * what lets an absent url be reported once every key has been seen. toJson writes the same two
 * keys back in a fixed order.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RestResources_RestWarningFollow_RestImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestResources.RestWarningFollow.RestImage>() {
  public override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(").append("RestResources.RestWarningFollow.RestImage").append(')') }

  /**
   * selectName returns the position of a key in this list, so "alternativeText" is 0 and "url" is
   * 1. The when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alternativeText", "url")

  /**
   * The name passed here is the member name used in messages. The same String lookup serves both
   * fields, and on a JSON null it yields null, which this field keeps.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "alternativeText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun fromJson(reader: JsonReader): RestResources.RestWarningFollow.RestImage {
    var alternativeText: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> alternativeText = nullableStringAdapter.fromJson(reader)
        // A JSON null for url fails at once. A url that is absent fails only after the loop. If a
        // key appears twice, the later value overwrites the earlier one.
        1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Traced example: {"url":"a","x":1} sets url to "a", skips "x" in the -1 branch, and builds an
    // image with alternativeText null and url "a".
    reader.endObject()
    return RestResources.RestWarningFollow.RestImage(
        alternativeText = alternativeText,
        url = url ?: throw missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RestResources.RestWarningFollow.RestImage?) {
    // Only a non-null image can be written; callers that need null go through nullSafe().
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
}
