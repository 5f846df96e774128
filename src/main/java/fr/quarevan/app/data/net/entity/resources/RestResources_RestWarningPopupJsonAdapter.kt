/*
 * Converts a warning-popup JSON object of eight keys to RestResources.RestWarningPopup and back.
 * fromJson reads each key into a nullable local as selectName matches it, then builds the popup
 * after endObject. serviceLevelId is the only value allowed to be null or absent. toJson writes
 * all eight keys in the order of the options list.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RestResources_RestWarningPopupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestResources.RestWarningPopup>() {
  public override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("RestResources.RestWarningPopup").append(')') }

  /**
   * The branch numbers in fromJson are positions in this list, from "id" at 0 to "serviceLevelId"
   * at 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tag", "title", "text",
      "startingDate", "endDate", "isDismissable", "serviceLevelId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tag")

  /**
   * Each member adapter is fetched from Moshi once per adapter instance. The trailing name only
   * labels errors.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDismissable")

  /**
   * This adapter holds on to a JSON null instead of failing. That is why serviceLevelId is the one
   * key where null is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serviceLevelId")

  public override fun fromJson(reader: JsonReader): RestResources.RestWarningPopup {
    var id: Int? = null
    var tag: String? = null
    var title: String? = null
    var text: String? = null
    var startingDate: String? = null
    var endDate: String? = null
    var isDismissable: Boolean? = null
    var serviceLevelId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For id, a JSON null throws unexpectedNull at once, and so does a number that nextInt
        // rejects.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> tag = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tag", "tag", reader)
        // Unlike the warning message, a popup requires both title and text. Each throws on a JSON
        // null here and on absence after the loop.
        2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        3 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        4 -> startingDate = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("startingDate", "startingDate", reader)
        5 -> endDate = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("endDate", "endDate", reader)
        6 -> isDismissable = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("isDismissable", "isDismissable", reader)
        // A null or absent serviceLevelId leaves the local null, and the popup is built with null.
        7 -> serviceLevelId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Example:
    // {"id":3,"tag":"a","title":"t","text":"x","startingDate":"s","endDate":"e","isDismissable":true}
    // builds a popup with serviceLevelId null. Dropping "text" from that object throws
    // missingProperty for text.
    reader.endObject()
    return RestResources.RestWarningPopup(
        id = id ?: throw missingProperty("id", "id", reader),
        tag = tag ?: throw missingProperty("tag", "tag", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        text = text ?: throw missingProperty("text", "text", reader),
        startingDate = startingDate ?: throw missingProperty("startingDate", "startingDate", reader),
        endDate = endDate ?: throw missingProperty("endDate", "endDate", reader),
        isDismissable = isDismissable ?: throw missingProperty("isDismissable", "isDismissable",
            reader),
        serviceLevelId = serviceLevelId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RestResources.RestWarningPopup?) {
    // Writing a null popup directly is rejected; nullSafe() must wrap the adapter for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("startingDate")
    stringAdapter.toJson(writer, value_.startingDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("isDismissable")
    booleanAdapter.toJson(writer, value_.isDismissable)
    // serviceLevelId is named even when its value is null, and its value is then passed to the
    // nullable adapter.
    writer.name("serviceLevelId")
    nullableStringAdapter.toJson(writer, value_.serviceLevelId)
    writer.endObject()
  }
}
