/*
 * Converts one walking-guide step to and from JSON with the same scan-then-build pattern as the
 * guide adapter. Known keys fill nullable locals, unknown keys are skipped, and the step is built
 * after endObject. Here the id is a String, unlike the guide's Int id. The picture goes through an
 * adapter looked up from Moshi.
 */
package fr.quarevan.data.net.entity.walkingguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class RestWalkingGuide_WalkingGuideStepJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestWalkingGuide.WalkingGuideStep>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "description",
      "title",
      "picture")

  /**
   * Shared by the id, description and title fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val pictureAdapter: JsonAdapter<RestWalkingGuide.WalkingGuideStep.Picture> =
      moshi.adapter(RestWalkingGuide.WalkingGuideStep.Picture::class.java, emptySet(), "picture")

  override fun fromJson(reader: JsonReader): RestWalkingGuide.WalkingGuideStep {
    var id: String? = null
    var description: String? = null
    var title: String? = null
    var picture: RestWalkingGuide.WalkingGuideStep.Picture? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // A picture whose value is JSON null is rejected here. An absent picture key is caught
        // only when the step is built.
        3 -> picture = pictureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picture",
            "picture", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in declaration order, so when several are missing the error names the
    // first one, id.
    return RestWalkingGuide.WalkingGuideStep(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        picture = picture ?: throw Util.missingProperty("picture", "picture", reader)
    )
  }

  /**
   * Null is rejected outright. Callers that may pass null need the nullSafe wrapper named in the
   * message.
   */
  override fun toJson(writer: JsonWriter, value_: RestWalkingGuide.WalkingGuideStep?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("picture")
    pictureAdapter.toJson(writer, value_.picture)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RestWalkingGuide.WalkingGuideStep)"
}
