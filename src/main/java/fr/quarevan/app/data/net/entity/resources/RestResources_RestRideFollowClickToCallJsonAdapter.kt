/*
 * Reads and writes RestResources.RestRideFollowClickToCall, a pair of required phone number
 * strings. It uses the same select-then-validate flow as the other adapters: each known key fills
 * a local, unknown keys are skipped, and missing ones fail only once the object is closed.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RestResources_RestRideFollowClickToCallJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestResources.RestRideFollowClickToCall>() {
  /**
   * Index 0 is g7PhoneNumber and index 1 is driverPhoneNumber, matching the when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("g7PhoneNumber","driverPhoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "g7PhoneNumber")

  override fun fromJson(reader: JsonReader): RestResources.RestRideFollowClickToCall? {
    var g7PhoneNumber: String? = null
    var driverPhoneNumber: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. {"driverPhoneNumber":"x","g7PhoneNumber":"y"} hits branch 1
      // then branch 0 and still fills both.
      when (reader.selectName(options)) {
        0 ->
          g7PhoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("g7PhoneNumber",
              "g7PhoneNumber", reader)
        1 ->
          driverPhoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("driverPhoneNumber",
              "driverPhoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} passes the loop untouched and then fails here on g7PhoneNumber, the first
    // argument checked.
    return RestResources.RestRideFollowClickToCall(
      g7PhoneNumber = g7PhoneNumber ?: throw missingProperty("g7PhoneNumber", "g7PhoneNumber", reader),
      driverPhoneNumber = driverPhoneNumber ?: throw missingProperty("driverPhoneNumber", "driverPhoneNumber", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: RestResources.RestRideFollowClickToCall?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output is always g7PhoneNumber then driverPhoneNumber, whatever order the input had.
    writer.beginObject()
    writer.name("g7PhoneNumber")
    stringAdapter.toJson(writer, value.g7PhoneNumber)
    writer.name("driverPhoneNumber")
    stringAdapter.toJson(writer, value.driverPhoneNumber)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RestResources.RestRideFollowClickToCall)"
}
