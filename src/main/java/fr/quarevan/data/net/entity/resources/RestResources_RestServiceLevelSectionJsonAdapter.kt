/*
 * Maps a JSON object with the keys id, title, idTws and isForYou to
 * RestResources.RestServiceLevelSection and back. Reading stores each recognised key in a nullable
 * local and skips any other key together with its value. It builds the section after the closing
 * brace and fails if any of the four keys was absent. Writing emits the four keys in the same
 * order as options.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestResources_RestServiceLevelSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestResources.RestServiceLevelSection>() {
  /**
   * The index of each name here is what selectName returns, tying "id" to branch 0 through
   * "isForYou" to branch 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "idTws", "isForYou")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "id")

  /**
   * Shared by title and idTws, which are both required.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * Only a JSON true or false is accepted. A quoted "true" or a number makes reading fail, and
   * because the field is required, a missing key gets no default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isForYou")

  public override fun fromJson(reader: JsonReader): RestResources.RestServiceLevelSection {
    var id: Int? = null
    var title: String? = null
    var idTws: String? = null
    var isForYou: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> idTws = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTws", "idTws",
            reader)
        // A repeated isForYou key keeps the last value read.
        3 -> isForYou = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isForYou", "isForYou", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing first means every key has been consumed before the checks run. For example,
    // {"id":1,"title":"a","idTws":"b"} passes the loop and then fails on isForYou.
    reader.endObject()
    return RestResources.RestServiceLevelSection(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        idTws = idTws ?: throw Util.missingProperty("idTws", "idTws", reader),
        isForYou = isForYou ?: throw Util.missingProperty("isForYou", "isForYou", reader)
    )
  }

  /**
   * A null argument is rejected rather than written, so a nullable section property needs a
   * nullSafe-wrapped adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: RestResources.RestServiceLevelSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("idTws")
    stringAdapter.toJson(writer, value_.idTws)
    writer.name("isForYou")
    booleanAdapter.toJson(writer, value_.isForYou)
    writer.endObject()
  }

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("RestResources.RestServiceLevelSection").append(')')
      }
}
