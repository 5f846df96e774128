/*
 * Converts a characteristic JSON object with six members into RestCharacteristic, renaming two of
 * them: JSON "text" becomes label, and "subType" becomes the Boolean hasSubType. Members are
 * collected in any order into nullable locals and unknown ones are skipped. The object is built
 * only after the closing brace, and only if all six were present. toJson reverses the renaming, so
 * a round trip keeps the JSON names. The nested wheelchairTypes array is handed to the element
 * adapter Moshi provides for RestWheelchairType.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fr.quarevan.data.net.entity.resources.RestResources.RestCharacteristicList.RestCharacteristic

public class
    RestResources_RestCharacteristicList_RestCharacteristicJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestCharacteristic>() {
  // Indices 0 to 5 here must line up with the when branches. For example, "subType" is index 4 and
  // fills hasSubType.
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "type",
      "idTws", "subType", "wheelchairTypes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "id")

  // This single String adapter is shared by label, type and idTws. The "label" argument only
  // labels lookup errors.
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "hasSubType")

  private val listOfRestWheelchairTypeAdapter:
      JsonAdapter<List<RestCharacteristic.RestWheelchairType>> =
      moshi.adapter<List<RestCharacteristic.RestWheelchairType>>(Types.newParameterizedType(List::class.java, RestCharacteristic.RestWheelchairType::class.java), emptySet(),
      "wheelchairTypes")

  public override fun fromJson(reader: JsonReader): RestCharacteristic {
    var id: Int? = null
    var label: String? = null
    var type: String? = null
    var idTws: String? = null
    var hasSubType: Boolean? = null
    var wheelchairTypes: List<RestCharacteristic.RestWheelchairType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // Error messages carry both names, the Kotlin property first and the JSON key second, so
          // a null "text" reports label and text.
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "text",
              reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        3 -> {
          idTws = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTws", "idTws",
              reader)
        }
        4 -> {
          // "subType" must be a JSON boolean; a string such as "true" is rejected by the Boolean
          // adapter rather than converted.
          hasSubType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSubType",
              "subType", reader)
        }
        5 -> {
          wheelchairTypes = listOfRestWheelchairTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("wheelchairTypes", "wheelchairTypes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required, and an absent key throws missingProperty here. The checks run in
    // argument order, so if both id and text are absent the error names id.
    return RestCharacteristic(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        label = label ?: throw Util.missingProperty("label", "text", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        idTws = idTws ?: throw Util.missingProperty("idTws", "idTws", reader),
        hasSubType = hasSubType ?: throw Util.missingProperty("hasSubType", "subType", reader),
        wheelchairTypes = wheelchairTypes ?: throw Util.missingProperty("wheelchairTypes",
            "wheelchairTypes", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: RestCharacteristic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.label)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("idTws")
    stringAdapter.toJson(writer, value_.idTws)
    writer.name("subType")
    booleanAdapter.toJson(writer, value_.hasSubType)
    writer.name("wheelchairTypes")
    listOfRestWheelchairTypeAdapter.toJson(writer, value_.wheelchairTypes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("RestResources.RestCharacteristicList.RestCharacteristic").append(')') }
}
