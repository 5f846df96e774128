/*
 * Converts between RestCharacteristicList and a JSON object holding an integer "id" and a
 * "characteristics" array. Element parsing is delegated to the adapter Moshi supplies for
 * List<RestCharacteristic>, so each array entry goes through that element adapter. fromJson
 * accepts members in any order and ignores extras. toJson writes id, then characteristics.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fr.quarevan.data.net.entity.resources.RestResources.RestCharacteristicList

public class RestResources_RestCharacteristicListJsonAdapter(moshi: Moshi) :
    JsonAdapter<RestCharacteristicList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "characteristics")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "id")

  /**
   * Types.newParameterizedType builds the List<RestCharacteristic> type at runtime so Moshi can
   * return a collection adapter for that element type. The trailing name only labels lookup
   * errors.
   */
  private val listOfRestCharacteristicAdapter:
      JsonAdapter<List<RestCharacteristicList.RestCharacteristic>> =
      moshi.adapter<List<RestCharacteristicList.RestCharacteristic>>(Types.newParameterizedType(List::class.java, RestCharacteristicList.RestCharacteristic::class.java), emptySet(),
      "characteristics")

  public override fun fromJson(reader: JsonReader): RestCharacteristicList {
    var id: Int? = null
    var characteristics: List<RestCharacteristicList.RestCharacteristic>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // An empty array [] yields an empty list and passes. Only a null value or a missing key
          // fails.
          characteristics = listOfRestCharacteristicAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("characteristics", "characteristics", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"characteristics":[]} alone reaches here with id still null, so missingProperty is
    // thrown for id.
    return RestCharacteristicList(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        characteristics = characteristics ?: throw Util.missingProperty("characteristics",
            "characteristics", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: RestCharacteristicList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("characteristics")
    listOfRestCharacteristicAdapter.toJson(writer, value_.characteristics)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("RestResources.RestCharacteristicList").append(')')
      }
}
