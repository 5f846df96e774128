/*
 * Converts BookingSubscriptionRequest to and from a JSON object whose four string keys map
 * one-to-one onto its constructor parameters. fromJson walks the object once and matches each key
 * by its index in options. It holds the values in nullable locals until the object closes, then
 * builds the request. toJson writes the same four keys in a fixed order, and both directions share
 * one String adapter taken from the given Moshi instance.
 */
package fr.quarevan.data.net.entity.fcm.booking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class BookingSubscriptionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookingSubscriptionRequest>() {

  /**
   * Indices 0 to 3 here are the branch numbers in fromJson, so reordering this list without
   * renumbering the branches would swap fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("device_reference", "os_type", "tpk_id", "device_app_env")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceReference")

  override fun fromJson(reader: JsonReader): BookingSubscriptionRequest {
    var deviceReference: String? = null
    var osType: String? = null
    var taxiPakId: String? = null
    var deviceAppEnv: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options yields -1, so extra fields are skipped rather than failing. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> deviceReference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deviceReference", "device_reference", reader)
        1 -> osType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osType",
            "os_type", reader)
        2 -> taxiPakId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxiPakId",
            "tpk_id", reader)
        3 -> deviceAppEnv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deviceAppEnv", "device_app_env", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and fails here, naming the JSON key. An
    // explicit JSON null fails earlier, inside the loop.
    return BookingSubscriptionRequest(
        deviceReference =
        deviceReference ?: throw Util.missingProperty("deviceReference", "device_reference",
            reader),
        osType = osType ?: throw Util.missingProperty("osType", "os_type", reader),
        taxiPakId = taxiPakId ?: throw Util.missingProperty("taxiPakId", "tpk_id", reader),
        deviceAppEnv = deviceAppEnv ?: throw Util.missingProperty("deviceAppEnv",
            "device_app_env", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BookingSubscriptionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_reference")
    stringAdapter.toJson(writer, value_.deviceReference)
    writer.name("os_type")
    stringAdapter.toJson(writer, value_.osType)
    writer.name("tpk_id")
    stringAdapter.toJson(writer, value_.taxiPakId)
    writer.name("device_app_env")
    stringAdapter.toJson(writer, value_.deviceAppEnv)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BookingSubscriptionRequest)"
}
