/*
 * Converts a service level entry between JSON and RestResources.RestServiceLevel. The object holds
 * eight required fields. Five integers go through one shared Int adapter, two strings through one
 * String adapter, and the nested description goes to the adapter Moshi supplies for
 * RestDescription. fromJson fills a nullable local per field, skips unknown keys, and builds the
 * result only after the object closes. toJson writes the eight keys back in declaration order.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RestResources_RestServiceLevelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestResources.RestServiceLevel>() {
  /**
   * The eight names map to indices 0 to 7 in this order, which the when branches in fromJson rely
   * on. Reordering one without the other would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description",
      "serviceLevelId", "categoryId", "pricePeak", "priceOffPeak", "luggageNumber", "label")

  /**
   * Shared by id, categoryId, pricePeak, priceOffPeak and luggageNumber.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  /**
   * The nested description is decoded by whatever adapter Moshi supplies for RestDescription, so
   * that adapter's own required-field rules apply inside this object.
   */
  private val restDescriptionAdapter: JsonAdapter<RestResources.RestServiceLevel.RestDescription> =
      moshi.adapter(RestResources.RestServiceLevel.RestDescription::class.java, emptySet(), "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceLevelId")

  override fun fromJson(reader: JsonReader): RestResources.RestServiceLevel? {
    var id: Int? = null
    var description: RestResources.RestServiceLevel.RestDescription? = null
    var serviceLevelId: String? = null
    var categoryId: Int? = null
    var pricePeak: Int? = null
    var priceOffPeak: Int? = null
    var luggageNumber: Int? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // A JSON null description fails here at once. An absent description is caught only after
        // the loop.
        1 -> description = restDescriptionAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)
        2 -> serviceLevelId = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("serviceLevelId",
            "serviceLevelId", reader)
        3 -> categoryId = intAdapter.fromJson(reader) ?: throw unexpectedNull("categoryId",
            "categoryId", reader)
        4 -> pricePeak = intAdapter.fromJson(reader) ?: throw unexpectedNull("pricePeak",
            "pricePeak", reader)
        5 -> priceOffPeak = intAdapter.fromJson(reader) ?: throw unexpectedNull("priceOffPeak",
            "priceOffPeak", reader)
        6 -> luggageNumber = intAdapter.fromJson(reader) ?: throw unexpectedNull("luggageNumber",
            "luggageNumber", reader)
        7 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label", "label",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested value, so an unknown key holding an object or array
          // is passed over in one step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in argument order, so with {"id":1,"label":"x"} the first failure
    // reported is description.
    return RestResources.RestServiceLevel(
        id = id ?: throw missingProperty("id", "id", reader),
        description = description ?: throw missingProperty("description", "description", reader),
        serviceLevelId = serviceLevelId ?: throw missingProperty("serviceLevelId", "serviceLevelId", reader),
        categoryId = categoryId ?: throw missingProperty("categoryId", "categoryId", reader),
        pricePeak = pricePeak ?: throw missingProperty("pricePeak", "pricePeak", reader),
        priceOffPeak = priceOffPeak ?: throw missingProperty("priceOffPeak", "priceOffPeak", reader),
        luggageNumber = luggageNumber ?: throw missingProperty("luggageNumber", "luggageNumber",
            reader),
        label = label ?: throw missingProperty("label", "label", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: RestResources.RestServiceLevel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("description")
    // The description is written as a nested object by the same adapter that read it.
    restDescriptionAdapter.toJson(writer, value.description)
    writer.name("serviceLevelId")
    stringAdapter.toJson(writer, value.serviceLevelId)
    writer.name("categoryId")
    intAdapter.toJson(writer, value.categoryId)
    writer.name("pricePeak")
    intAdapter.toJson(writer, value.pricePeak)
    writer.name("priceOffPeak")
    intAdapter.toJson(writer, value.priceOffPeak)
    writer.name("luggageNumber")
    intAdapter.toJson(writer, value.luggageNumber)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RestResources.RestServiceLevel)"
}
