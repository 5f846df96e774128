/*
 * Converts between a JSON object and RestResources.RestWarningFollow, which has nine properties.
 * Six adapters obtained from Moshi are shared between fields of the same type. fromJson collects
 * each matched value into a nullable local and rejects an explicit null for the required fields as
 * soon as it is read. After the object closes, it rejects any required field that never appeared,
 * then calls the constructor positionally. button and image are optional: a JSON null or an absent
 * key both leave them null. toJson writes all nine keys in options order and refuses a null root
 * value.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class RestResources_RestWarningFollowJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestResources.RestWarningFollow>() {
    /**
     * Index 7, "largeImage", feeds the image property, and toJson writes that property back under
     * "largeImage", so the JSON key and the Kotlin name differ. The branch numbers in fromJson
     * follow this list's order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tag", "title", "text", "startingDate",
            "endDate", "button", "largeImage", "asPriorityOnOnboardStatus")

    /**
     * The primitive int type means a JSON null is not accepted as an id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
            "id")

    /**
     * This single String adapter serves tag, title, text, startingDate and endDate; the dates stay
     * as raw strings here and are not parsed.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "tag")

    /**
     * Nullable adapters let button and image hold null, and no missing-property check is made for
     * them.
     */
    private val nullableRestButtonAdapter: JsonAdapter<RestResources.RestWarningFollow.RestButton?> =
            moshi.adapter<RestResources.RestWarningFollow.RestButton?>(
                    RestResources.RestWarningFollow.RestButton::class.java, emptySet(), "button")

    private val nullableRestImageAdapter: JsonAdapter<RestResources.RestWarningFollow.RestImage?> =
            moshi.adapter<RestResources.RestWarningFollow.RestImage?>(
                    RestResources.RestWarningFollow.RestImage::class.java, emptySet(), "image")

    /**
     * Primitive boolean, so asPriorityOnOnboardStatus must be a real true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(),
            "asPriorityOnOnboardStatus")

    override fun fromJson(reader: JsonReader): RestResources.RestWarningFollow {
        // A null local means the key has not been seen yet; a second occurrence of the same key
        // overwrites the first.
        var id: Int? = null
        var tag: String? = null
        var title: String? = null
        var text: String? = null
        var startingDate: String? = null
        var endDate: String? = null
        var button: RestResources.RestWarningFollow.RestButton? = null
        var image: RestResources.RestWarningFollow.RestImage? = null
        var asPriorityOnOnboardStatus: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a JSON null value fails here; an absent key is caught
                    // only after endObject.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    tag = stringAdapter.fromJson(reader)
                    if (tag == null) {
                        throw Util.unexpectedNull("tag", "tag", reader)
                    }
                }

                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                3 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }

                4 -> {
                    startingDate = stringAdapter.fromJson(reader)
                    if (startingDate == null) {
                        throw Util.unexpectedNull("startingDate", "startingDate",
                                reader)
                    }
                }

                5 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "endDate", reader)
                    }
                }

                6 -> {
                    // No null check: {"button":null} and an object with no button key give the
                    // same result.
                    button = nullableRestButtonAdapter.fromJson(reader)
                }

                7 -> {
                    image = nullableRestImageAdapter.fromJson(reader)
                }

                8 -> {
                    asPriorityOnOnboardStatus = booleanAdapter.fromJson(reader)
                    if (asPriorityOnOnboardStatus == null) {
                        throw Util.unexpectedNull("asPriorityOnOnboardStatus", "asPriorityOnOnboardStatus", reader)
                    }
                }
            }
        }
        // The checks below run only once the whole object is consumed, so an unknown or
        // out-of-order key never causes a false missing-property error.
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (tag == null) {
            throw Util.missingProperty("tag", "tag", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        if (startingDate == null) {
            throw Util.missingProperty("startingDate", "startingDate", reader)
        }
        if (endDate == null) {
            throw Util.missingProperty("endDate", "endDate", reader)
        }
        if (asPriorityOnOnboardStatus == null) {
            throw Util.missingProperty("asPriorityOnOnboardStatus", "asPriorityOnOnboardStatus", reader)
        }
        // Arguments are passed by position and must stay in the constructor's parameter order;
        // button and image may be null here.
        return RestResources.RestWarningFollow(
                id,
                tag,
                title,
                text,
                startingDate,
                endDate,
                button,
                image,
                asPriorityOnOnboardStatus
        )
    }

    /**
     * Keys are written in a fixed order whatever order they were read in; button and image go
     * through the nullable adapters, so a null property is passed on to the writer rather than
     * rejected.
     */
    override fun toJson(writer: JsonWriter, value_: RestResources.RestWarningFollow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("startingDate")
        stringAdapter.toJson(writer, value_.startingDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("button")
        nullableRestButtonAdapter.toJson(writer, value_.button)
        writer.name("largeImage")
        nullableRestImageAdapter.toJson(writer, value_.image)
        writer.name("asPriorityOnOnboardStatus")
        booleanAdapter.toJson(writer, value_.asPriorityOnOnboardStatus)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(RestResources.RestWarningFollow)") }
}
