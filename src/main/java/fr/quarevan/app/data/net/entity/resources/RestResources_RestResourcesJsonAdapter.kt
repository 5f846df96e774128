/*
 * Converts the kiosk settings object between JSON and RestResources.KioskResources using Moshi.
 * fromJson reads the object once. It matches each key against options and decodes the value into a
 * local with the shared int, string or nested RestNoAccess adapter. The result is built only after
 * the whole object is read. toJson writes the four keys back in a fixed order. No state is kept
 * between calls, so one instance can serve many calls.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Reads and writes RestResources.KioskResources. All four fields are required, and unknown keys are
 * ignored.
 */
class RestResources_KioskResourcesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestResources.KioskResources>() {
  /**
   * The positions here are the indices selectName returns, so the when branches in fromJson must
   * stay in this order, and a new key needs a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("historicNumber",
      "historicSize", "alertText", "noAccess")

  /**
   * One Int adapter serves both historicNumber and historicSize. Moshi uses the trailing name only
   * in its error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "historicNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "alertText")

  private val restNoAccessAdapter: JsonAdapter<RestResources.KioskResources.RestNoAccess> =
      moshi.adapter(RestResources.KioskResources.RestNoAccess::class.java, emptySet(), "noAccess")

  override fun fromJson(reader: JsonReader): RestResources.KioskResources? {
    var historicNumber: Int? = null
    var historicSize: Int? = null
    var alertText: String? = null
    var noAccess: RestResources.KioskResources.RestNoAccess? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields -1 for any key not in options. A key seen twice is decoded twice and the
      // later value wins, so historicSize 5 then 8 gives 8.
      when (reader.selectName(options)) {
        0 -> historicNumber = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("historicNumber", "historicNumber", reader)
        1 -> historicSize = intAdapter.fromJson(reader) ?: throw unexpectedNull("historicSize",
            "historicSize", reader)
        2 -> alertText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("alertText",
            "alertText", reader)
        3 -> noAccess = restNoAccessAdapter.fromJson(reader) ?: throw unexpectedNull("noAccess",
            "noAccess", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run only after endObject and in argument order, so an object missing
    // both integers fails on historicNumber.
    return RestResources.KioskResources(
        historicNumber = historicNumber ?: throw missingProperty("historicNumber",
            "historicNumber", reader),
        historicSize = historicSize ?: throw missingProperty("historicSize", "historicSize",
            reader),
        alertText = alertText ?: throw missingProperty("alertText", "alertText", reader),
        noAccess = noAccess ?: throw missingProperty("noAccess", "noAccess", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: RestResources.KioskResources?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("historicNumber")
    intAdapter.toJson(writer, value_.historicNumber)
    writer.name("historicSize")
    intAdapter.toJson(writer, value_.historicSize)
    writer.name("alertText")
    stringAdapter.toJson(writer, value_.alertText)
    writer.name("noAccess")
    restNoAccessAdapter.toJson(writer, value_.noAccess)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RestResources.KioskResources)"
}
