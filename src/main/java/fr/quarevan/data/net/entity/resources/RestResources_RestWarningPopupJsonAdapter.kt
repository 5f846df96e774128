/*
 * Converts a warning popup between JSON and RestResources.RestWarningPopup, in the same way as the
 * message adapter. fromJson matches each name against options and reads the value with a
 * type-shared adapter, then builds the instance, failing on any required field left unset. toJson
 * writes each property back under the same key. Unlike in the message, title and text are required
 * here, and serviceLevelId is the only optional field.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestWarningPopupJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestResources.RestWarningPopup>() {
  /**
   * Positions 0 to 7 must line up with the when branches in fromJson, so adding a key means adding
   * a branch with the new index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tag", "title", "text",
      "startingDate", "endDate", "isDismissable", "serviceLevelId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "tag")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isDismissable")

  /**
   * Only serviceLevelId uses the nullable adapter, so it is the one field that may be null or
   * absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "serviceLevelId")

  override fun fromJson(reader: JsonReader): RestResources.RestWarningPopup {
    var id: Int? = null
    var tag: String? = null
    var title: String? = null
    var text: String? = null
    var startingDate: String? = null
    var endDate: String? = null
    var isDismissable: Boolean? = null
    var serviceLevelId: String? = null
    reader.beginObject()
    // Unrecognised keys are skipped together with their values, and a repeated key overwrites the
    // value read earlier.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        }
        2 -> {
          // Both title and text reject an explicit null, whereas the warning message's title and
          // text accept one.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        3 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        4 -> {
          startingDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startingDate",
              "startingDate", reader)
        }
        5 -> {
          endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
              "endDate", reader)
        }
        6 -> {
          isDismissable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isDismissable", "isDismissable", reader)
        }
        7 -> {
          serviceLevelId = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Any required field still null means its key was absent, and it throws a missing-property
    // error; serviceLevelId defaults to null. Arguments are evaluated in the order written, so
    // {"id":1} fails on tag, the first missing field checked.
    return RestResources.RestWarningPopup(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        startingDate = startingDate ?: throw Util.missingProperty("startingDate", "startingDate",
            reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        isDismissable = isDismissable ?: throw Util.missingProperty("isDismissable",
            "isDismissable", reader),
        serviceLevelId = serviceLevelId
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestResources.RestWarningPopup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all eight keys in options order. serviceLevelId goes through the nullable adapter, so
    // a null value is handed to the writer instead of failing.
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
    writer.name("serviceLevelId")
    nullableStringAdapter.toJson(writer, value_.serviceLevelId)
    writer.endObject()
  }

  /**
   * 52 is 21 for the prefix, 30 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RestResources.RestWarningPopup").append(')') }
}
