/*
 * Converts a RestTutorialSection to and from a JSON object with the keys id, idSection,
 * sectionsTitle and images. fromJson collects each field into a nullable local while it walks the
 * keys in any order, and builds the section only after the object ends. toJson writes the four
 * keys in a fixed order. The Int and String adapters are shared across fields, and pictures go
 * through the List of Picture adapter that Moshi resolves.
 */
package fr.quarevan.app.data.net.entity.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RestTutorialSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestTutorialSection>() {
  /**
   * The order of these names sets the selectName indexes 0 to 3 used in fromJson, so reordering
   * them changes which branch each key reaches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "idSection",
      "sectionsTitle", "images")

  /**
   * One Int adapter serves both id and idSection.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val listOfPictureAdapter: JsonAdapter<List<RestTutorialSection.Picture>> =
      moshi.adapter<List<RestTutorialSection.Picture>>(Types.newParameterizedType(List::class.java,
      RestTutorialSection.Picture::class.java), emptySet(), "pictures")

  override fun toString(): String = "GeneratedJsonAdapter(" + "RestTutorialSection" + ")"

  @Suppress("ReplaceNotNullAssertionWithElvisReturn")
  override fun fromJson(reader: JsonReader): RestTutorialSection {
    var id: Int? = null
    var idSection: Int? = null
    var title: String? = null
    var pictures: List<RestTutorialSection.Picture>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> idSection = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idSection",
            "idSection", reader)
        // The second argument in each error call is the JSON key, so messages name sectionsTitle
        // and images rather than the Kotlin property.
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "sectionsTitle", reader)
        3 -> pictures = listOfPictureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pictures",
            "images", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor argument order, so {"id":1} fails on idSection first.
    return RestTutorialSection(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        idSection = idSection ?: throw Util.missingProperty("idSection", "idSection", reader),
        title = title ?: throw Util.missingProperty("title", "sectionsTitle", reader),
        pictures = pictures ?: throw Util.missingProperty("pictures", "images", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestTutorialSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under the same names fromJson reads, so the output parses back into an
    // equal section.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("idSection")
    intAdapter.toJson(writer, value_.idSection)
    writer.name("sectionsTitle")
    stringAdapter.toJson(writer, value_.title)
    writer.name("images")
    listOfPictureAdapter.toJson(writer, value_.pictures)
    writer.endObject()
  }
}
