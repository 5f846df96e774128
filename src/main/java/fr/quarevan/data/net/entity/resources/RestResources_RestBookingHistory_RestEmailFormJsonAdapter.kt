/*
 * Maps a JSON object with two string members to RestEmailForm and back. fromJson scans members in
 * any order into nullable locals and builds the object only after both were seen. toJson writes
 * them in a fixed order. One string adapter, taken from Moshi at construction, serves both fields.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.quarevan.data.net.entity.resources.RestResources.RestBookingHistory.RestEmailForm

public class RestResources_RestBookingHistory_RestEmailFormJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestEmailForm>() {
  /**
   * Order matters here. selectName returns the index of the matching name, so 0 is "lostAndFound"
   * and 1 is "complaint". Reordering this list means reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lostAndFound", "complaint")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "lostAndFound")

  public override fun fromJson(reader: JsonReader): RestEmailForm {
    var lostAndFound: String? = null
    var complaint: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, which is different from an absent key: that
          // only fails later, at construction. A repeated key simply overwrites the earlier value.
          lostAndFound = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lostAndFound",
              "lostAndFound", reader)
        }
        1 -> {
          complaint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("complaint",
              "complaint", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestEmailForm(
        lostAndFound = lostAndFound ?: throw Util.missingProperty("lostAndFound",
            "lostAndFound", reader),
        complaint = complaint ?: throw Util.missingProperty("complaint", "complaint", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: RestEmailForm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lostAndFound")
    stringAdapter.toJson(writer, value_.lostAndFound)
    writer.name("complaint")
    stringAdapter.toJson(writer, value_.complaint)
    writer.endObject()
  }

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("RestResources.RestBookingHistory.RestEmailForm").append(')') }
}
