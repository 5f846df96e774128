/*
 * Converts between a JSON object and `RestResources.AppLaunchError`, whose single property
 * `g7PhoneNumber` is a required string. Reading rejects the object when the key is null or absent,
 * and ignores any other keys.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestResources_AppLaunchErrorJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.AppLaunchError>() {
    /**
     * Index 0 is the only known key. Every other name yields -1 and is skipped along with its
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("g7PhoneNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "g7PhoneNumber")


    /**
     * A null value fails inside the loop, while an absent key fails only after `endObject`. Each
     * case reports its own error.
     */
    override fun fromJson(reader: JsonReader): RestResources.AppLaunchError {
        reader.beginObject()
        var g7PhoneNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    g7PhoneNumber = stringAdapter.fromJson(reader)
                    if (g7PhoneNumber == null) {
                        throw Util.unexpectedNull("g7PhoneNumber",
                                "g7PhoneNumber", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (g7PhoneNumber == null) {
            throw Util.missingProperty("g7PhoneNumber", "g7PhoneNumber", reader)
        }

        return RestResources.AppLaunchError(
                g7PhoneNumber)
    }

    /**
     * Always writes exactly one key, because the property cannot be null.
     */
    override fun toJson(writer: JsonWriter, value_: RestResources.AppLaunchError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("g7PhoneNumber")
        stringAdapter.toJson(writer, value_.g7PhoneNumber)
        writer.endObject()
    }

    /**
     * 50 = 21 for "GeneratedJsonAdapter(" + 28 for "RestResources.AppLaunchError" + 1 for ")".
     */
    override fun toString(): String {
        return buildString(50) { append("GeneratedJsonAdapter(RestResources.AppLaunchError)") }
    }
}
