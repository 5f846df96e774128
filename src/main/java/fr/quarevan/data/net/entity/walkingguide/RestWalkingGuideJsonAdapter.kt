/*
 * Converts RestWalkingGuide to and from JSON. fromJson scans the object's keys in any order and
 * stores each known value in a nullable local. It builds the guide only after the object is
 * closed, so a missing key fails at the end while a null value fails at once. toJson writes all
 * five keys in a fixed order. Step lists go through a list adapter resolved from the supplied
 * Moshi.
 */
package fr.quarevan.data.net.entity.walkingguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class RestWalkingGuideJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestWalkingGuide>() {
  /**
   * Each name's position is the index selectName returns, so the when branches below depend on
   * this order. Any key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title",
      "idMeetingPoint",
      "idMeetingPointRecette",
      "walking_guide_steps")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * One adapter serves title and both meeting-point fields, since all three are non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfWalkingGuideStepAdapter:
      JsonAdapter<List<RestWalkingGuide.WalkingGuideStep>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RestWalkingGuide.WalkingGuideStep::class.java), emptySet(), "walkingGuideSteps")

  override fun fromJson(reader: JsonReader): RestWalkingGuide {
    // Each local starts null, so a null after the loop means that key never appeared.
    var id: Int? = null
    var title: String? = null
    var idMeetingPoint: String? = null
    var idMeetingPointRecette: String? = null
    var walkingGuideSteps: List<RestWalkingGuide.WalkingGuideStep>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, its branch overwrites the earlier value, so the last occurrence wins.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> idMeetingPoint = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idMeetingPoint", "idMeetingPoint", reader)
        3 -> idMeetingPointRecette = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idMeetingPointRecette", "idMeetingPointRecette", reader)
        4 -> walkingGuideSteps = listOfWalkingGuideStepAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("walkingGuideSteps", "walking_guide_steps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to leave the reader at the next key,
          // however deeply the value is nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"id":3,"title":"a"}, the loop ends with idMeetingPoint still null. Construction
    // then throws missingProperty for idMeetingPoint before the later fields are checked.
    return RestWalkingGuide(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        idMeetingPoint = idMeetingPoint ?: throw Util.missingProperty("idMeetingPoint",
            "idMeetingPoint", reader),
        idMeetingPointRecette = idMeetingPointRecette ?:
            throw Util.missingProperty("idMeetingPointRecette", "idMeetingPointRecette", reader),
        walkingGuideSteps = walkingGuideSteps ?: throw Util.missingProperty("walkingGuideSteps",
            "walking_guide_steps", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestWalkingGuide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("idMeetingPoint")
    stringAdapter.toJson(writer, value_.idMeetingPoint)
    writer.name("idMeetingPointRecette")
    stringAdapter.toJson(writer, value_.idMeetingPointRecette)
    writer.name("walking_guide_steps")
    listOfWalkingGuideStepAdapter.toJson(writer, value_.walkingGuideSteps)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RestWalkingGuide)"
}
