/*
 * Reads and writes a single walking guide step as a JSON object with the required keys id,
 * description, title and picture. Keys may come in any order and unknown keys are skipped. A JSON
 * null for a known key throws at once, while an absent key throws only once the object is closed.
 * The nested picture object is handled by the adapter Moshi provides for Picture.
 */
package fr.quarevan.app.data.net.entity.walkingguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestWalkingGuide_WalkingGuideStepJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestWalkingGuide.WalkingGuideStep>() {
  /**
   * Positions here are the branch numbers below; for example, picture is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "title",
      "picture")

  /**
   * This adapter is shared by id, description and title; a step id is read as a string, while a
   * guide id is read as an int.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val pictureAdapter: JsonAdapter<RestWalkingGuide.WalkingGuideStep.Picture> =
      moshi.adapter(RestWalkingGuide.WalkingGuideStep.Picture::class.java, emptySet(), "picture")

  override fun toString(): String = "GeneratedJsonAdapter(${"RestWalkingGuide.WalkingGuideStep"})"

  override fun fromJson(reader: JsonReader): RestWalkingGuide.WalkingGuideStep {
    var id: String? = null
    var description: String? = null
    var title: String? = null
    var picture: RestWalkingGuide.WalkingGuideStep.Picture? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)

        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

        // Only the picture object as a whole must be non-null here; whether its fields may be null
        // is left to the Picture adapter.
        3 -> picture = pictureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picture", "picture",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestWalkingGuide.WalkingGuideStep(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          description = description ?: throw Util.missingProperty("description", "description", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          picture = picture ?: throw Util.missingProperty("picture", "picture", reader)
        )
  }

  /**
   * Rejects a null step and writes the keys in the same order as the options list.
   */
  override fun toJson(writer: JsonWriter, value: RestWalkingGuide.WalkingGuideStep?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("picture")
    pictureAdapter.toJson(writer, value.picture)
    writer.endObject()
  }
}
