/*
 * Converts a booking vehicle's JSON object to and from RestFollow.Vehicle with Moshi. Reading
 * matches each key by its index in the options table. It hands "code" to an Int adapter and all
 * three text fields to one shared nullable String adapter, skips any unknown key, and builds the
 * object once the object is closed. Writing always emits all four keys in a fixed order.
 */
package fr.quarevan.app.data.net.entity.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RestFollow_VehicleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestFollow.Vehicle>() {
  /**
   * The when branches in fromJson depend on this order, with "code" at 0 and "plate" at 3, so
   * reordering or inserting names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "brand", "color", "plate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "brand")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RestFollow.Vehicle").append(')') }

  override fun fromJson(reader: JsonReader): RestFollow.Vehicle {
    var code: Int? = null
    var brand: String? = null
    var color: String? = null
    var plate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for code fails here right away, while a missing key is only caught
        // after the loop by missingProperty.
        0 -> code = intAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
        1 -> brand = nullableStringAdapter.fromJson(reader)
        2 -> color = nullableStringAdapter.fromJson(reader)
        3 -> plate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only code is required, so brand, color and plate stay null when their keys are absent or
    // null.
    return RestFollow.Vehicle(
        code = code ?: throw missingProperty("code", "code", reader),
        brand = brand,
        color = color,
        plate = plate
    )
  }

  override fun toJson(writer: JsonWriter, value: RestFollow.Vehicle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value.brand)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("plate")
    nullableStringAdapter.toJson(writer, value.plate)
    writer.endObject()
  }
}
