/*
 * Maps a JSON object holding the two strings g7PhoneNumber and driverPhoneNumber to
 * RestResources.RestRideFollowClickToCall and back. Reading ignores unknown keys and requires both
 * keys with non-null values. It builds the object only after endObject. Writing emits both keys in
 * the order declared in options.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestResources_RestRideFollowClickToCallJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RestResources.RestRideFollowClickToCall>() {
  private val options: JsonReader.Options = JsonReader.Options.of("g7PhoneNumber",
      "driverPhoneNumber")

  /**
   * Both fields share this adapter. It stores the text exactly as received and applies no phone
   * number format check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "g7PhoneNumber")

  public override fun fromJson(reader: JsonReader): RestResources.RestRideFollowClickToCall {
    var g7PhoneNumber: String? = null
    var driverPhoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a null value, as in "g7PhoneNumber": null, throws here at once rather
        // than later as a missing property.
        0 -> g7PhoneNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("g7PhoneNumber", "g7PhoneNumber", reader)
        1 -> driverPhoneNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("driverPhoneNumber", "driverPhoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name so that the next hasNext call starts at the
          // following key. A nested object or array is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only once both locals are known. A body of {} passes the loop and then
    // throws for g7PhoneNumber, which is checked first.
    return RestResources.RestRideFollowClickToCall(
        g7PhoneNumber = g7PhoneNumber ?: throw Util.missingProperty("g7PhoneNumber",
            "g7PhoneNumber", reader),
        driverPhoneNumber = driverPhoneNumber ?: throw Util.missingProperty("driverPhoneNumber",
            "driverPhoneNumber", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RestResources.RestRideFollowClickToCall?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("g7PhoneNumber")
    stringAdapter.toJson(writer, value_.g7PhoneNumber)
    writer.name("driverPhoneNumber")
    stringAdapter.toJson(writer, value_.driverPhoneNumber)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("RestResources.RestRideFollowClickToCall")
      append(')') }
}
