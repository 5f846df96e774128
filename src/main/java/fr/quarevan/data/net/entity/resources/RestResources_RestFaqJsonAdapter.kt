/*
 * Converts RestFaq to and from a JSON object with one required string, webLinkURL. Other members
 * are skipped, and toJson writes an object containing only that key.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.quarevan.data.net.entity.resources.RestResources.RestFaq

public class RestResources_RestFaqJsonAdapter(moshi: Moshi) : JsonAdapter<RestFaq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("webLinkURL")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "webLinkURL")

  public override fun fromJson(reader: JsonReader): RestFaq {
    var webLinkURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only index 0 exists, so any other key takes the -1 branch. A null value fails here, and
        // a repeated key keeps the last value.
        0 -> {
          webLinkURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webLinkURL",
              "webLinkURL", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} or {"other":1} leaves webLinkURL null, so missingProperty is thrown.
    return RestFaq(
        webLinkURL = webLinkURL ?: throw Util.missingProperty("webLinkURL", "webLinkURL", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: RestFaq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("webLinkURL")
    stringAdapter.toJson(writer, value_.webLinkURL)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapted type. The 43 passed to buildString is only an initial
   * capacity.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RestResources.RestFaq").append(')') }
}
