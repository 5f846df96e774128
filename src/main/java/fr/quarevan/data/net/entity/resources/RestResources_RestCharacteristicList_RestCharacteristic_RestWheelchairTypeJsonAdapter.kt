/*
 * Converts a wheelchair-type JSON object with members id, text, idTws and type into
 * RestWheelchairType, storing "text" as label. Members may come in any order and unknown ones are
 * skipped. All four are required and must be non-null. toJson writes them in the fixed order id,
 * text, idTws, type.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.quarevan.data.net.entity.resources.RestResources.RestCharacteristicList.RestCharacteristic.RestWheelchairType

public class
    RestResources_RestCharacteristicList_RestCharacteristic_RestWheelchairTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestWheelchairType>() {
  // Index 2 is "idTws" and index 3 is "type", the reverse of the characteristic adapter's order.
  // Branch numbers therefore cannot be copied between the two adapters.
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "idTws",
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "id")

  // One String adapter reads and writes label, idTws and type alike.
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "label")

  public override fun fromJson(reader: JsonReader): RestWheelchairType {
    var id: Int? = null
    var label: String? = null
    var idTws: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // A JSON null for "text" fails here, naming the property label and the key text. A
          // repeated key overwrites the earlier value.
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "text",
              reader)
        }
        2 -> {
          idTws = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTws", "idTws",
              reader)
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":3,"text":"x","type":"y"} ends the loop with idTws still null, so construction
    // throws missingProperty for idTws.
    return RestWheelchairType(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        label = label ?: throw Util.missingProperty("label", "text", reader),
        idTws = idTws ?: throw Util.missingProperty("idTws", "idTws", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: RestWheelchairType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output uses the JSON key "text" for label so fromJson can read it back.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.label)
    writer.name("idTws")
    stringAdapter.toJson(writer, value_.idTws)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(96) {
      append("GeneratedJsonAdapter(").append("RestResources.RestCharacteristicList.RestCharacteristic.RestWheelchairType").append(')') }
}
