/*
 * Converts GetWalkingGuideResponse to and from JSON with Moshi, reading or writing one object
 * whose "walking_guide_pdrs" key holds the guide list. Each guide element goes through the list
 * adapter fetched from the Moshi instance, so the parsing rules for each element come from
 * whatever adapter Moshi resolves for RestWalkingGuide.
 */
package fr.quarevan.app.data.net.entity.walkingguide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

public class GetWalkingGuideResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetWalkingGuideResponse>() {
  /**
   * selectName returns index 0 for "walking_guide_pdrs" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("walking_guide_pdrs")


  private val listOfRestWalkingGuideAdapter: JsonAdapter<List<RestWalkingGuide>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RestWalkingGuide::class.java), emptySet(), "walkingGuides")

  override fun toString(): String = "GeneratedJsonAdapter(${"GetWalkingGuideResponse"})"

  override fun fromJson(reader: JsonReader): GetWalkingGuideResponse {
    // Null means the key has not been read yet; if the key repeats, the later value overwrites the
    // earlier one.
    var walkingGuides: List<RestWalkingGuide>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            walkingGuides = listOfRestWalkingGuideAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("walkingGuides", "walking_guide_pdrs",
                    reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} ends the loop with walkingGuides still null, so missingProperty throws, while
    // {"walking_guide_pdrs": [], "x": 1} skips "x" and yields an empty list.
    return GetWalkingGuideResponse(
          walkingGuides = walkingGuides ?: throw Util.missingProperty("walkingGuides",
              "walking_guide_pdrs", reader)
        )
  }

  /**
   * Writes exactly one key; a null value is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: GetWalkingGuideResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("walking_guide_pdrs")
    listOfRestWalkingGuideAdapter.toJson(writer, value.walkingGuides)
    writer.endObject()
  }
}
