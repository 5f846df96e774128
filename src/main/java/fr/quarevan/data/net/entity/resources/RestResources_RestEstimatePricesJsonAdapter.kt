/*
 * Maps a price-estimate JSON object to RestEstimatePrices: an integer id and three euro amounts
 * read as Float. fromJson gathers the four members in any order, skips unknown keys, and requires
 * every one to be present and non-null. toJson writes them back in the fixed order id, immediate,
 * advance, passenger. The three prices share one Float adapter.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.quarevan.data.net.entity.resources.RestResources.RestEstimatePrices

public class RestResources_RestEstimatePricesJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestEstimatePrices>() {
  /**
   * Indices 0 to 3 follow this list, so index 1 is immediateApproachPriceInEuro and index 3 is
   * passengerPriceInEuro.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "immediateApproachPriceInEuro", "advanceApproachPriceInEuro",
      "passengerPriceInEuro")

  /**
   * id must be a JSON integer within Int range. A fractional or oversized number is rejected by
   * this adapter rather than truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "id")

  /**
   * Prices are held as Float, so a value such as 12.345678901 keeps only about seven significant
   * digits.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
      emptySet(), "immediateApproachPriceInEuro")

  public override fun fromJson(reader: JsonReader): RestEstimatePrices {
    var id: Int? = null
    var immediateApproachPriceInEuro: Float? = null
    var advanceApproachPriceInEuro: Float? = null
    var passengerPriceInEuro: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // A numeric price such as 7 or 7.5 is accepted. A JSON null throws unexpectedNull here,
          // whereas a missing key fails at construction.
          immediateApproachPriceInEuro =
              floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("immediateApproachPriceInEuro",
              "immediateApproachPriceInEuro", reader)
        }
        2 -> {
          advanceApproachPriceInEuro = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("advanceApproachPriceInEuro", "advanceApproachPriceInEuro",
              reader)
        }
        3 -> {
          passengerPriceInEuro = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("passengerPriceInEuro", "passengerPriceInEuro", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":1,"immediateApproachPriceInEuro":5.0,"advanceApproachPriceInEuro":3.5} throws
    // missingProperty for passengerPriceInEuro, the first argument still null.
    return RestEstimatePrices(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        immediateApproachPriceInEuro =
            immediateApproachPriceInEuro ?: throw Util.missingProperty("immediateApproachPriceInEuro",
            "immediateApproachPriceInEuro", reader),
        advanceApproachPriceInEuro = advanceApproachPriceInEuro ?:
            throw Util.missingProperty("advanceApproachPriceInEuro", "advanceApproachPriceInEuro",
            reader),
        passengerPriceInEuro = passengerPriceInEuro ?:
            throw Util.missingProperty("passengerPriceInEuro", "passengerPriceInEuro", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: RestEstimatePrices?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("immediateApproachPriceInEuro")
    // Prices are written as numbers under the same keys, so the output reads back through
    // fromJson.
    floatAdapter.toJson(writer, value_.immediateApproachPriceInEuro)
    writer.name("advanceApproachPriceInEuro")
    floatAdapter.toJson(writer, value_.advanceApproachPriceInEuro)
    writer.name("passengerPriceInEuro")
    floatAdapter.toJson(writer, value_.passengerPriceInEuro)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RestResources.RestEstimatePrices").append(')')
      }
}
