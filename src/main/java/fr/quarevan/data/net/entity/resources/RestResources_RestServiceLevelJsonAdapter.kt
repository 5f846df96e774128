/*
 * Maps a JSON object describing a service level to RestResources.RestServiceLevel and back.
 * fromJson reads keys in any order into nullable locals and hands the nested description to the
 * RestDescription adapter from Moshi. After endObject it builds the result, throwing for any of
 * the seven required fields that never appeared. driverWaitingTimeGpInMin is the only optional
 * field: a missing key and a null value both give null. toJson writes all eight names in the order
 * of options.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestResources_RestServiceLevelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestResources.RestServiceLevel>() {
  /**
   * selectName returns a name's index in this list, so branches 0 to 7 in fromJson depend on this
   * order. A new field needs both an entry here and a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description",
      "serviceLevelId", "pricePeak", "priceOffPeak", "luggageNumber", "label",
      "driverWaitingTimeGpInMin")

  /**
   * Shared by id, pricePeak, priceOffPeak and luggageNumber. A fractional or out-of-range number
   * in any of them makes reading fail.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "id")

  private val restDescriptionAdapter: JsonAdapter<RestResources.RestServiceLevel.RestDescription> =
      moshi.adapter<RestResources.RestServiceLevel.RestDescription>(RestResources.RestServiceLevel.RestDescription::class.java,
      emptySet(), "description")

  /**
   * Shared by serviceLevelId and label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "serviceLevelId")

  /**
   * Built for the boxed Long type so that it can return and accept null. Unlike the required
   * fields, its null result is kept as it is.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "driverWaitingTimeGpInMin")

  public override fun fromJson(reader: JsonReader): RestResources.RestServiceLevel {
    var id: Int? = null
    var description: RestResources.RestServiceLevel.RestDescription? = null
    var serviceLevelId: String? = null
    var pricePeak: Int? = null
    var priceOffPeak: Int? = null
    var luggageNumber: Int? = null
    var label: String? = null
    var driverWaitingTimeGpInMin: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> description = restDescriptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        2 -> serviceLevelId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("serviceLevelId", "serviceLevelId", reader)
        3 -> pricePeak = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricePeak",
            "pricePeak", reader)
        4 -> priceOffPeak = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("priceOffPeak", "priceOffPeak", reader)
        5 -> luggageNumber = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("luggageNumber", "luggageNumber", reader)
        6 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        // There is no null check here. A JSON null and a missing key both leave the value null,
        // and a repeated key keeps its last value, null included.
        7 -> driverWaitingTimeGpInMin = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the object is closed, in the order of the constructor
    // arguments, so the first missing one in that list is the one reported. For example, an object
    // with only id and label fails on description.
    reader.endObject()
    return RestResources.RestServiceLevel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        serviceLevelId = serviceLevelId ?: throw Util.missingProperty("serviceLevelId",
            "serviceLevelId", reader),
        pricePeak = pricePeak ?: throw Util.missingProperty("pricePeak", "pricePeak", reader),
        priceOffPeak = priceOffPeak ?: throw Util.missingProperty("priceOffPeak", "priceOffPeak",
            reader),
        luggageNumber = luggageNumber ?: throw Util.missingProperty("luggageNumber",
            "luggageNumber", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        driverWaitingTimeGpInMin = driverWaitingTimeGpInMin
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RestResources.RestServiceLevel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("description")
    restDescriptionAdapter.toJson(writer, value_.description)
    writer.name("serviceLevelId")
    stringAdapter.toJson(writer, value_.serviceLevelId)
    writer.name("pricePeak")
    intAdapter.toJson(writer, value_.pricePeak)
    writer.name("priceOffPeak")
    intAdapter.toJson(writer, value_.priceOffPeak)
    writer.name("luggageNumber")
    intAdapter.toJson(writer, value_.luggageNumber)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("driverWaitingTimeGpInMin")
    // With the writer's default settings, a null value also drops this name from the output. The
    // key is then simply absent, and fromJson reads that back as null.
    nullableLongAdapter.toJson(writer, value_.driverWaitingTimeGpInMin)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RestResources.RestServiceLevel").append(')') }
}
