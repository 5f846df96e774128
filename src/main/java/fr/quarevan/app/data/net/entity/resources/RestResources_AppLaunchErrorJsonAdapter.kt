/*
 * Converts RestResources.AppLaunchError to and from a JSON object whose one known key holds a
 * phone-number string. That key is required and may not be null, and unknown keys are skipped.
 */
package fr.quarevan.app.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_AppLaunchErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestResources.AppLaunchError>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("g7PhoneNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "g7PhoneNumber"
    )

    override fun toString()
            = "GeneratedJsonAdapter(RestResources.AppLaunchError)"

    override fun fromJson(reader: JsonReader): RestResources.AppLaunchError {
        reader.beginObject()
        var phoneNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for the phone number fails here with unexpectedNull; a missing key
                // falls through to the check after endObject.
                0 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "g7PhoneNumber", "g7PhoneNumber",
                        reader
                    )
            }
        }
        reader.endObject()
        // The number is the only member, so an object without it, such as {}, cannot be built and
        // throws missingProperty.
        if (phoneNumber == null) throw Util.missingProperty(
            "g7PhoneNumber", "g7PhoneNumber", reader
        )
        return RestResources.AppLaunchError(phoneNumber)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RestResources.AppLaunchError?
    ) {
        // A null value is refused, as in the other adapters; wrap with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("g7PhoneNumber")
        stringAdapter.toJson(writer, value_.g7PhoneNumber)
        writer.endObject()
    }
}
