/*
 * Reads and writes RestWalkingGuide as a JSON object with five required keys, matching each key by
 * its position in options and passing each value to an adapter for its type. fromJson collects
 * values into nullable locals in any key order and rejects explicit JSON nulls as it reads them.
 * Only after the object closes does it check that every key appeared. The step list goes through
 * the list adapter from Moshi, which parses each element with the adapter Moshi resolves for
 * WalkingGuideStep, and toJson writes the keys in a fixed order using the same adapters.
 */
package fr.quarevan.app.data.net.entity.walkingguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

public class RestWalkingGuideJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestWalkingGuide>() {
  /**
   * The order of these names sets the indexes matched in fromJson: id is 0 and walking_guide_steps
   * is 4, so reordering them requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "idMeetingPoint",
      "idMeetingPointRecette", "walking_guide_steps")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "id")

  /**
   * One String adapter serves title, idMeetingPoint and idMeetingPointRecette, because they share
   * a type and have no qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val listOfWalkingGuideStepAdapter: JsonAdapter<List<RestWalkingGuide.WalkingGuideStep>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RestWalkingGuide.WalkingGuideStep::class.java), emptySet(),
      "walkingGuideSteps")

  override fun toString(): String = "GeneratedJsonAdapter(${"RestWalkingGuide"})"

  override fun fromJson(reader: JsonReader): RestWalkingGuide {
    // Each local stays null until its key is read, which is how absent keys are detected after the
    // loop; if a key repeats, the later value wins.
    var id: Int? = null
    var title: String? = null
    var idMeetingPoint: String? = null
    var idMeetingPointRecette: String? = null
    var walkingGuideSteps: List<RestWalkingGuide.WalkingGuideStep>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

        2 -> idMeetingPoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "idMeetingPoint", "idMeetingPoint", reader)

        3 -> idMeetingPointRecette = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("idMeetingPointRecette", "idMeetingPointRecette", reader)

        4 -> walkingGuideSteps = listOfWalkingGuideStepAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("walkingGuideSteps", "walking_guide_steps", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with id, title and both meeting point ids but no walking_guide_steps key
    // reaches here with walkingGuideSteps null and throws from missingProperty.
    return RestWalkingGuide(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          idMeetingPoint = idMeetingPoint ?: throw Util.missingProperty("idMeetingPoint", "idMeetingPoint",
              reader),
          idMeetingPointRecette = idMeetingPointRecette ?: throw Util.missingProperty(
              "idMeetingPointRecette", "idMeetingPointRecette", reader),
          walkingGuideSteps = walkingGuideSteps ?: throw Util.missingProperty("walkingGuideSteps",
              "walking_guide_steps", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: RestWalkingGuide?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("idMeetingPoint")
    stringAdapter.toJson(writer, value.idMeetingPoint)
    writer.name("idMeetingPointRecette")
    stringAdapter.toJson(writer, value.idMeetingPointRecette)
    writer.name("walking_guide_steps")
    listOfWalkingGuideStepAdapter.toJson(writer, value.walkingGuideSteps)
    writer.endObject()
  }
}
