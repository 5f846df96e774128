/*
 * Converts the booking block of the configuration between JSON and Booking using Moshi's streaming
 * reader and writer. The wire key advanceMaxWindow maps to the advanceMaxWindowInDays property.
 * fromJson holds the value in a nullable local while it scans the object, and builds Booking only
 * after endObject. toJson writes the same key back.
 */
package fr.quarevan.data.net.entity.configuration

import fr.quarevan.data.net.entity.configuration.RestConfiguration.Booking
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestConfiguration_BookingJsonAdapter(moshi: Moshi) : JsonAdapter<Booking>() {
  private val options: Options = Options.of("advanceMaxWindow")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "advanceMaxWindowInDays")

  override fun fromJson(reader: JsonReader): Booking {
    var advanceMaxWindowInDays: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for advanceMaxWindow and -1 for any other key, which is skipped with
      // its value. If the key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> advanceMaxWindowInDays = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("advanceMaxWindowInDays", "advanceMaxWindow", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Booking(
        advanceMaxWindowInDays = advanceMaxWindowInDays ?: throw
            Util.missingProperty("advanceMaxWindowInDays", "advanceMaxWindow", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Booking?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("advanceMaxWindow")
    intAdapter.toJson(writer, value_.advanceMaxWindowInDays)
    writer.endObject()
  }

  /**
   * The capacity 47 is the exact label length: 21 for the prefix, 25 for RestConfiguration.Booking
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Booking").append(')') }
}
