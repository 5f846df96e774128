package fr.quarevan.data.net.entity.resources

import unnamed.dt4
import unnamed.g1h
import unnamed.m88
import unnamed.n98
import unnamed.ox9
import unnamed.qn1
import unnamed.u58
import unnamed.x1i

/**
 * Adapter for a warning entry. Seven fields are required; button and image are optional.
 */
class RestResources_RestWarningFollowJsonAdapter(
    moshi: ox9,
) : u58<RestResources.RestWarningFollow>() {
    /**
     * Each name's index is the branch number in fromJson, running from "id" at 0 to
     * "asPriorityOnOnboardStatus" at 8. The JSON key "largeImage" at index 7 fills the image
     * property. A key named "image" is unknown and is skipped.
     */
    private val options: m88.a = m88.a.a("id", "tag", "title", "text", "startingDate",
            "endDate", "button", "largeImage", "asPriorityOnOnboardStatus")

    /**
     * Int::class.javaPrimitiveType is never null for Int, so the !! cannot throw.
     */
    private val intAdapter: u58<Int> = moshi.a<Int>(Int::class.javaPrimitiveType!!, dt4.a,
            "id")

    /**
     * This one adapter is shared by tag, title, text, startingDate and endDate.
     */
    private val stringAdapter: u58<String> = moshi.a<String>(String::class.java, dt4.a, "tag")

    private val nullableRestButtonAdapter: u58<RestResources.RestWarningFollow.RestButton?> =
            moshi.a<RestResources.RestWarningFollow.RestButton?>(
                    RestResources.RestWarningFollow.RestButton::class.java, dt4.a, "button")

    private val nullableRestImageAdapter: u58<RestResources.RestWarningFollow.RestImage?> =
            moshi.a<RestResources.RestWarningFollow.RestImage?>(
                    RestResources.RestWarningFollow.RestImage::class.java, dt4.a, "image")

    private val booleanAdapter: u58<Boolean> = moshi.a<Boolean>(Boolean::class.javaPrimitiveType!!, dt4.a,
            "asPriorityOnOnboardStatus")

    override fun fromJson(reader: m88): RestResources.RestWarningFollow {
        // Every local starts as null so that the checks after the loop can tell a missing key from
        // one that was read.
        var id: Int? = null
        var tag: String? = null
        var title: String? = null
        var text: String? = null
        var startingDate: String? = null
        var endDate: String? = null
        var button: RestResources.RestWarningFollow.RestButton? = null
        var image: RestResources.RestWarningFollow.RestImage? = null
        var asPriorityOnOnboardStatus: Boolean? = null

        reader.e()
        while (reader.hasNext()) {
            when (reader.K(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.f0()
                    reader.n0()
                }
                // An explicit null for a required field fails at once, inside the loop. A key that
                // repeats keeps its last value.
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw g1h.j("id", "id", reader)
                    }
                }

                1 -> {
                    tag = stringAdapter.fromJson(reader)
                    if (tag == null) {
                        throw g1h.j("tag", "tag", reader)
                    }
                }

                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw g1h.j("title", "title", reader)
                    }
                }

                3 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw g1h.j("text", "text", reader)
                    }
                }

                4 -> {
                    startingDate = stringAdapter.fromJson(reader)
                    if (startingDate == null) {
                        throw g1h.j("startingDate", "startingDate",
                                reader)
                    }
                }

                5 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw g1h.j("endDate", "endDate", reader)
                    }
                }

                // There is no null check here. A missing or null button, and likewise image below,
                // leaves the property null.
                6 -> {
                    button = nullableRestButtonAdapter.fromJson(reader)
                }

                7 -> {
                    image = nullableRestImageAdapter.fromJson(reader)
                }

                8 -> {
                    asPriorityOnOnboardStatus = booleanAdapter.fromJson(reader)
                    if (asPriorityOnOnboardStatus == null) {
                        throw g1h.j("asPriorityOnOnboardStatus", "asPriorityOnOnboardStatus", reader)
                    }
                }
            }
        }
        reader.k()
        // Required keys that never appeared fail here, in this order. Only the first missing one
        // is reported, because each check throws.
        if (id == null) {
            throw g1h.e("id", "id", reader)
        }
        if (tag == null) {
            throw g1h.e("tag", "tag", reader)
        }
        if (title == null) {
            throw g1h.e("title", "title", reader)
        }
        if (text == null) {
            throw g1h.e("text", "text", reader)
        }
        if (startingDate == null) {
            throw g1h.e("startingDate", "startingDate", reader)
        }
        if (endDate == null) {
            throw g1h.e("endDate", "endDate", reader)
        }
        if (asPriorityOnOnboardStatus == null) {
            throw g1h.e("asPriorityOnOnboardStatus", "asPriorityOnOnboardStatus", reader)
        }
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

    override fun toJson(writer: n98, value_: RestResources.RestWarningFollow?) {
        if (value_ == null) {
            x1i.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.e()
        writer.r("id")
        intAdapter.toJson(writer, value_.id)
        writer.r("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.r("title")
        stringAdapter.toJson(writer, value_.title)
        writer.r("text")
        stringAdapter.toJson(writer, value_.text)
        writer.r("startingDate")
        stringAdapter.toJson(writer, value_.startingDate)
        writer.r("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.r("button")
        nullableRestButtonAdapter.toJson(writer, value_.button)
        // The image is written under "largeImage", the same key the read side maps to image, so a
        // written object reads back with its image intact.
        writer.r("largeImage")
        nullableRestImageAdapter.toJson(writer, value_.image)
        writer.r("asPriorityOnOnboardStatus")
        booleanAdapter.toJson(writer, value_.asPriorityOnOnboardStatus)
        writer.l()
    }

    /**
     * 53 is the character count of the text that follows.
     */
    override fun toString(): String = qn1.b(53,"GeneratedJsonAdapter(RestResources.RestWarningFollow)")
}
