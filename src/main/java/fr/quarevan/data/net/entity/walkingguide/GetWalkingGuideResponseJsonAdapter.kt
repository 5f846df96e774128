/*
 * Reads and writes GetWalkingGuideResponse as JSON with Moshi. fromJson walks one object and
 * matches each key against options. It hands the walking_guide_pdrs value to a list adapter and
 * skips every other key. toJson writes that single key back. Element conversion goes to whatever
 * adapter the supplied Moshi resolves for RestWalkingGuide.
 */
package fr.quarevan.data.net.entity.walkingguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class GetWalkingGuideResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetWalkingGuideResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("walking_guide_pdrs")

  private val listOfRestWalkingGuideAdapter: JsonAdapter<List<RestWalkingGuide>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RestWalkingGuide::class.java),
      emptySet(), "walkingGuides")

  override fun fromJson(reader: JsonReader): GetWalkingGuideResponse {
    var walkingGuides: List<RestWalkingGuide>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while an absent key fails only after the loop ends.
          // If the key repeats, the last value wins.
          walkingGuides = listOfRestWalkingGuideAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("walkingGuides", "walking_guide_pdrs", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetWalkingGuideResponse(
        walkingGuides = walkingGuides ?:
            throw Util.missingProperty("walkingGuides", "walking_guide_pdrs", reader)
    )
  }

  /**
   * A null value is rejected outright. Callers that may pass null need the nullSafe wrapper named
   * in the message.
   */
  override fun toJson(writer: JsonWriter, value_: GetWalkingGuideResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("walking_guide_pdrs")
    listOfRestWalkingGuideAdapter.toJson(writer, value_.walkingGuides)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetWalkingGuideResponse)"
}
