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
 * Adapter for a URL button. Its fields are text, type and link, all of them required non-null
 * strings.
 */
class RestResources_RestWarningFollow_RestButton_RestUrlButtonJsonAdapter(
    moshi: ox9,
) : u58<RestResources.RestWarningFollow.RestButton.RestUrlButton>() {
    /**
     * The branch numbers below follow this order: text 0, type 1, link 2.
     */
    private val options: m88.a = m88.a.a("text", "type",
            "link")

    private val stringAdapter: u58<String> = moshi.a<String>(String::class.java, dt4.a, "text")

    override fun fromJson(reader: m88):
            RestResources.RestWarningFollow.RestButton.RestUrlButton {
        var text: String? = null
        var type: String? = null
        var link: String? = null
        reader.e()
        while (reader.hasNext()) {
            when (reader.K(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.f0()
                    reader.n0()
                }

                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw g1h.j("text", "text", reader)
                    }
                }

                1 -> {
                    // Any string is accepted for type; no value is singled out here.
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw g1h.j("type", "type", reader)
                    }
                }

                2 -> {
                    // A null link throws at once. Leaving link out throws once the object is
                    // closed.
                    link = stringAdapter.fromJson(reader)
                    if (link == null) {
                        throw g1h.j("link", "link", reader)
                    }
                }
            }
        }
        reader.k()
        // Each check throws on the first field still unset, so at most one missing name is
        // reported.
        if (text == null) {
            throw g1h.e("text", "text", reader)
        }
        if (type == null) {
            throw g1h.e("type", "type", reader)
        }
        if (link == null) {
            throw g1h.e("link", "link", reader)
        }
        return RestResources.RestWarningFollow.RestButton.RestUrlButton(
                text,
                type,
                link
        )
    }

    override fun toJson(writer: n98,
            value_: RestResources.RestWarningFollow.RestButton.RestUrlButton?) {
        if (value_ == null) {
            x1i.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.e()
        writer.r("text")
        stringAdapter.toJson(writer, value_.text)
        writer.r("type")
        stringAdapter.toJson(writer, value_.type)
        writer.r("link")
        stringAdapter.toJson(writer, value_.link)
        writer.l()
    }

    override fun toString(): String =
            qn1.b(78,"GeneratedJsonAdapter(RestResources.RestWarningFollow.RestButton.RestUrlButton)")
}
