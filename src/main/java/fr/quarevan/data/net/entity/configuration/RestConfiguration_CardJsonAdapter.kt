/*
 * Reads and writes the card block as a Card, mapping the JSON key validityMargin to
 * validityMarginInDays through Moshi's Int adapter. Parsing fails unless the object holds that key
 * with a non-null number, and writing always emits it.
 */
package fr.quarevan.data.net.entity.configuration

import fr.quarevan.data.net.entity.configuration.RestConfiguration.Card
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestConfiguration_CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {
  private val options: Options = Options.of("validityMargin")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "validityMarginInDays")

  override fun fromJson(reader: JsonReader): Card {
    var validityMarginInDays: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here is rejected at once with a JsonDataException from Util.unexpectedNull,
        // which names both the property and the wire key.
        0 -> validityMarginInDays = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("validityMarginInDays", "validityMargin", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null reaching this point means validityMargin never appeared, so {} fails through
    // Util.missingProperty.
    return Card(
        validityMarginInDays = validityMarginInDays ?: throw
            Util.missingProperty("validityMarginInDays", "validityMargin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Card?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("validityMargin")
    intAdapter.toJson(writer, value_.validityMarginInDays)
    writer.endObject()
  }

  /**
   * 44 = 21 + 22 + 1, the exact length of the label built below.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Card").append(')') }
}
