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
 * Adapter for an image. url is required; alternativeText is optional.
 */
class RestResources_RestWarningFollow_RestImageJsonAdapter(
    moshi: ox9,
) : u58<RestResources.RestWarningFollow.RestImage>() {
    private val options: m88.a = m88.a.a("alternativeText", "url")

    /**
     * This is the same String class as stringAdapter. The only difference is in handling: a null
     * from this adapter is kept, while a null url throws.
     */
    private val nullableStringAdapter: u58<String?> = moshi.a<String?>(String::class.java, dt4.a,
            "alternativeText")

    private val stringAdapter: u58<String> = moshi.a<String>(String::class.java, dt4.a, "url")

    override fun fromJson(reader: m88): RestResources.RestWarningFollow.RestImage {
        var alternativeText: String? = null
        var url: String? = null
        reader.e()
        while (reader.hasNext()) {
            when (reader.K(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.f0()
                    reader.n0()
                }

                0 -> {
                    // An absent or null alternativeText stays null and raises no error.
                    alternativeText = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw g1h.j("url", "url", reader)
                    }
                }
            }
        }
        reader.k()
        // Only url is checked after the loop, so an object without alternativeText is accepted.
        if (url == null) {
            throw g1h.e("url", "url", reader)
        }
        return RestResources.RestWarningFollow.RestImage(
                alternativeText,
                url
        )
    }

    override fun toJson(writer: n98,
            value_: RestResources.RestWarningFollow.RestImage?) {
        if (value_ == null) {
            x1i.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.e()
        writer.r("alternativeText")
        nullableStringAdapter.toJson(writer, value_.alternativeText)
        writer.r("url")
        stringAdapter.toJson(writer, value_.url)
        writer.l()
    }

    override fun toString(): String =
            qn1.b(63,"GeneratedJsonAdapter(RestResources.RestWarningFollow.RestImage)")
}
