/*
 * Converts between a JSON object and RestResources.Historic. fromJson collects each known key into
 * a nullable local and builds the object only after the JSON object has closed. toJson writes the
 * three fields in a fixed order. Both directions send the two Int fields through one shared Int
 * adapter, and the nested noAccess object through the adapter Moshi supplies for RestNoAccess.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a RestResources.Historic object. All three fields are required, and none
 * of them may be JSON null.
 */
public class RestResources_HistoricJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestResources.Historic>() {
  /**
   * The position of each name in this list is the index that selectName returns, so the order must
   * stay in step with branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("historicNumber", "historicSize",
      "noAccess")

  /**
   * This one adapter serves both historicNumber and historicSize.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "historicNumber")

  private val restNoAccessAdapter: JsonAdapter<RestResources.Historic.RestNoAccess> =
      moshi.adapter<RestResources.Historic.RestNoAccess>(RestResources.Historic.RestNoAccess::class.java,
      emptySet(), "noAccess")

  public override fun fromJson(reader: JsonReader): RestResources.Historic {
    var historicNumber: Int? = null
    var historicSize: Int? = null
    var noAccess: RestResources.Historic.RestNoAccess? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the last value wins, because each branch simply reassigns its
        // local. A value such as 1.5, or one beyond the Int range, makes the Int adapter throw.
        0 -> historicNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("historicNumber", "historicNumber", reader)
        1 -> historicSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("historicSize", "historicSize", reader)
        2 -> noAccess = restNoAccessAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noAccess", "noAccess", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the checks below, so a missing field is reported only after
    // every key has been consumed. For example, {"historicNumber":1,"historicSize":2} reads
    // through and then fails on noAccess.
    reader.endObject()
    return RestResources.Historic(
        historicNumber = historicNumber ?: throw Util.missingProperty("historicNumber", "historicNumber", reader),
        historicSize = historicSize ?: throw Util.missingProperty("historicSize", "historicSize", reader),
        noAccess = noAccess ?: throw Util.missingProperty("noAccess", "noAccess", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RestResources.Historic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("historicNumber")
    intAdapter.toJson(writer, value_.historicNumber)
    writer.name("historicSize")
    intAdapter.toJson(writer, value_.historicSize)
    writer.name("noAccess")
    restNoAccessAdapter.toJson(writer, value_.noAccess)
    writer.endObject()
  }

  /**
   * The result is a fixed label naming the target type. The number passed to buildString is only a
   * starting capacity, and the builder grows as needed.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RestResources.Historic").append(')') }
}
