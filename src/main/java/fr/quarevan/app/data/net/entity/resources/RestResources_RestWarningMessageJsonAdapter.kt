/*
 * Turns a warning-message JSON object of fourteen keys into RestResources.RestWarningMessage and
 * back. fromJson keeps one nullable local per key, sets it in the branch that selectName picks,
 * and checks the required values only after endObject. A JSON null in a required key therefore
 * fails at that key, while an absent required key fails when the object is built. Two keys are
 * renamed on the way: JSON "duration" fills durationInSeconds and JSON "displayPeriod" fills
 * displayPeriodInHours. toJson writes every key back under its JSON name, in the same order as the
 * options list.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RestResources_RestWarningMessageJsonAdapter(moshi: Moshi) :
  JsonAdapter<RestResources.RestWarningMessage>() {
  public override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("RestResources.RestWarningMessage").append(')') }

  /**
   * The position of each name here is the branch number in fromJson. For example, "duration" is 8
   * and "image" is 13, so adding or moving a name means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tag", "title", "text",
      "startingDate", "endDate", "isDismissable", "isAutoDismissable", "duration", "linkText",
      "linkUrl", "maxDisplayTime", "displayPeriod", "image")

  /**
   * Moshi builds each member adapter once, when this adapter is constructed. The trailing name is
   * used only in error messages, and one adapter serves every field of its type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tag")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDismissable")


  /**
   * The image is read through the Moshi adapter registered for
   * RestResources.RestWarningMessage.RestImage. A JSON null leaves image null.
   */
  private val nullableRestImageAdapter:
      JsonAdapter<RestResources.RestWarningMessage.RestImage?> = moshi.adapter(
      RestResources.RestWarningMessage.RestImage::class.java, emptySet(), "image")

  public override fun fromJson(reader: JsonReader): RestResources.RestWarningMessage {
    // Every local starts as null, so after the loop null means either that the key was absent or
    // that it holds an optional value explicitly set to null.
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
      // Keys can come in any order. If a key repeats, the last value wins.
      when (reader.selectName(options)) {
        // The int adapter reads through JsonReader.nextInt, so a value such as 4.5, or one outside
        // the Int range, fails here rather than being truncated.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> tag = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tag", "tag", reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> text = nullableStringAdapter.fromJson(reader)
        4 -> startingDate = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("startingDate", "startingDate", reader)
        5 -> endDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("endDate", "endDate",
            reader)
        6 -> isDismissable = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("isDismissable", "isDismissable", reader)
        7 -> isAutoDismissable = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("isAutoDismissable", "isAutoDismissable", reader)
        // The error names the property durationInSeconds first and the JSON key "duration" second,
        // which is the pair of names used throughout these calls.
        8 -> duration = intAdapter.fromJson(reader) ?: throw
            unexpectedNull("durationInSeconds", "duration", reader)
        9 -> linkText = nullableStringAdapter.fromJson(reader)
        10 -> linkUrl = nullableStringAdapter.fromJson(reader)
        11 -> maxDisplayTime = intAdapter.fromJson(reader) ?: throw unexpectedNull("maxDisplayTime",
            "maxDisplayTime", reader)
        12 -> displayPeriod = intAdapter.fromJson(reader) ?: throw
            // In the same way, JSON "displayPeriod" is reported as the property
            // displayPeriodInHours.
            unexpectedNull("displayPeriodInHours", "displayPeriod", reader)
        13 -> image = nullableRestImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are title-free: id, tag, the two dates, both flags, duration, maxDisplayTime
    // and displayPeriod. The value of title, text, linkText, linkUrl and image may each be null or
    // absent.
    reader.endObject()
    return RestResources.RestWarningMessage(
        id = id ?: throw missingProperty("id", "id", reader),
        tag = tag ?: throw missingProperty("tag", "tag", reader),
        title = title,
        text = text,
        startingDate = startingDate ?: throw missingProperty("startingDate", "startingDate", reader),
        endDate = endDate ?: throw missingProperty("endDate", "endDate", reader),
        isDismissable = isDismissable ?: throw missingProperty("isDismissable", "isDismissable",
            reader),
        isAutoDismissable = isAutoDismissable ?: throw
            missingProperty("isAutoDismissable", "isAutoDismissable", reader),
        durationInSeconds = duration ?: throw missingProperty("durationInSeconds", "duration", reader),
        linkText = linkText,
        linkUrl = linkUrl,
        maxDisplayTime = maxDisplayTime ?: throw missingProperty("maxDisplayTime",
            "maxDisplayTime", reader),
        displayPeriodInHours = displayPeriod ?: throw missingProperty("displayPeriodInHours",
            "displayPeriod", reader),
        image = image
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RestResources.RestWarningMessage?) {
    // A null message cannot be written directly. Wrapping the adapter in nullSafe() handles null
    // before this check is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    // Writing uses the JSON names, not the property names, so a message read by fromJson comes out
    // with the same keys it was read from.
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
    // A null image is passed to the nullable adapter rather than skipped, so the key is still
    // named before its value.
    nullableRestImageAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
