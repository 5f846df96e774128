/*
 * Maps the image object nested in a warning message, with an optional "alternativeText" and a
 * required "url", to RestResources.RestWarningMessage.RestImage. Reading fills two locals as the
 * keys arrive and checks url only after endObject. Writing emits both keys in list order.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RestResources_RestWarningMessage_RestImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestResources.RestWarningMessage.RestImage>() {
  public override fun toString(): String = buildString(64) { append("GeneratedJsonAdapter(").append("RestResources.RestWarningMessage.RestImage").append(')') }

  /**
   * Index 0 is alternativeText and index 1 is url. The when in fromJson relies on these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alternativeText", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "alternativeText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Example: {"alternativeText":null,"url":"b"} gives an image with alternativeText null and url
   * "b". The input {"alternativeText":"t"} throws missingProperty for url.
   */
  public override fun fromJson(reader: JsonReader): RestResources.RestWarningMessage.RestImage {
    var alternativeText: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> alternativeText = nullableStringAdapter.fromJson(reader)
        // A JSON null for url is rejected here, before the rest of the object is read.
        1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestResources.RestWarningMessage.RestImage(
        alternativeText = alternativeText,
        url = url ?: throw missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RestResources.RestWarningMessage.RestImage?) {
    // This adapter refuses null itself; a null image reaches it only through nullSafe(), which
    // handles the null first.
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
