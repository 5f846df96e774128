/*
 * Converts a warning message between a JSON object and RestResources.RestWarningMessage. fromJson
 * reads the object's names once, matches each against options, and reads each value with one of a
 * few per-type adapters that Moshi supplies at construction. Building the instance then checks
 * that every required field was set. toJson writes every property back under the same keys,
 * including the renamed duration and displayPeriod.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestWarningMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestResources.RestWarningMessage>() {
  /**
   * Order matters: selectName returns the position of the matched name, and the when branches in
   * fromJson depend on those positions. Inserting or reordering a name therefore means renumbering
   * the branches; for example, "isDismissable" is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tag", "title", "text",
      "startingDate", "endDate", "isDismissable", "isAutoDismissable", "duration", "linkText",
      "linkUrl", "maxDisplayTime", "displayPeriod", "image")

  /**
   * Each adapter is shared by every field of its type, so this one reads and writes id, duration,
   * maxDisplayTime and displayPeriod.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "tag")

  /**
   * Serves title, text, linkText and linkUrl, which may be null or absent in the JSON and then
   * stay null on the result.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isDismissable")

  private val nullableRestImageAdapter: JsonAdapter<RestResources.RestWarningMessage.RestImage?> =
      moshi.adapter<RestResources.RestWarningMessage.RestImage?>(RestResources.RestWarningMessage.RestImage::class.java,
      emptySet(), "image")

  override fun fromJson(reader: JsonReader): RestResources.RestWarningMessage {
    // Every local starts as null, so a required field still null after the loop means its key
    // never appeared.
    var id: Int? = null
    var tag: String? = null
    var title: String? = null
    var text: String? = null
    var startingDate: String? = null
    var endDate: String? = null
    var isDismissable: Boolean? = null
    var isAutoDismissable: Boolean? = null
    var duration: Int? = null
    var linkText: String? = null
    var linkUrl: String? = null
    var maxDisplayTime: Int? = null
    var displayPeriod: Int? = null
    var image: RestResources.RestWarningMessage.RestImage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names are skipped along with their values, so extra keys are tolerated. If a key
      // repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required field rejects an explicit JSON null here. A key that is missing entirely is
          // caught only when the instance is built.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          text = nullableStringAdapter.fromJson(reader)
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
          isAutoDismissable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isAutoDismissable", "isAutoDismissable", reader)
        }
        8 -> {
          // The JSON key "duration" fills the durationInSeconds property, and the error names the
          // property first and the key second. displayPeriod maps to displayPeriodInHours the same
          // way.
          duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationInSeconds",
              "duration", reader)
        }
        9 -> {
          linkText = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          linkUrl = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          maxDisplayTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "maxDisplayTime", "maxDisplayTime", reader)
        }
        12 -> {
          displayPeriod = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "displayPeriodInHours", "displayPeriod", reader)
        }
        13 -> {
          image = nullableRestImageAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Any required field still null throws a missing-property error, while title, text, linkText,
    // linkUrl and image pass through as null. For example, a payload without "endDate" fails here
    // even if every other key is valid.
    return RestResources.RestWarningMessage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        title = title,
        text = text,
        startingDate = startingDate ?: throw Util.missingProperty("startingDate", "startingDate",
            reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        isDismissable = isDismissable ?: throw Util.missingProperty("isDismissable",
            "isDismissable", reader),
        isAutoDismissable = isAutoDismissable ?: throw Util.missingProperty("isAutoDismissable",
            "isAutoDismissable", reader),
        durationInSeconds = duration ?: throw Util.missingProperty("durationInSeconds", "duration",
            reader),
        linkText = linkText,
        linkUrl = linkUrl,
        maxDisplayTime = maxDisplayTime ?: throw Util.missingProperty("maxDisplayTime",
            "maxDisplayTime", reader),
        displayPeriodInHours = displayPeriod ?: throw Util.missingProperty("displayPeriodInHours",
            "displayPeriod", reader),
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestResources.RestWarningMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written under the names fromJson reads, so the output round-trips through
    // this adapter. Whether null nullable fields appear in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("startingDate")
    stringAdapter.toJson(writer, value_.startingDate)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("isDismissable")
    booleanAdapter.toJson(writer, value_.isDismissable)
    writer.name("isAutoDismissable")
    booleanAdapter.toJson(writer, value_.isAutoDismissable)
    writer.name("duration")
    intAdapter.toJson(writer, value_.durationInSeconds)
    writer.name("linkText")
    nullableStringAdapter.toJson(writer, value_.linkText)
    writer.name("linkUrl")
    nullableStringAdapter.toJson(writer, value_.linkUrl)
    writer.name("maxDisplayTime")
    intAdapter.toJson(writer, value_.maxDisplayTime)
    writer.name("displayPeriod")
    intAdapter.toJson(writer, value_.displayPeriodInHours)
    writer.name("image")
    nullableRestImageAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  /**
   * Capacity 54 is the exact length: 21 for "GeneratedJsonAdapter(", 32 for the type name and 1
   * for ')'.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RestResources.RestWarningMessage").append(')') }
}
