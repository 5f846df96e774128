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
 * Adapter for an internal button. Text, type and link are all required strings.
 */
class RestResources_RestWarningFollow_RestButton_RestInternalButtonJsonAdapter(
    moshi: ox9,
) : u58<RestResources.RestWarningFollow.RestButton.RestInternalButton>() {
    /**
     * The index order (text 0, type 1, link 2) must match the when branches below.
     */
    private val options: m88.a = m88.a.a("text", "type",
            "link")

    /**
     * All three fields share this adapter.
     */
    private val stringAdapter: u58<String> = moshi.a<String>(String::class.java, dt4.a, "text")

    override fun fromJson(reader: m88):
            RestResources.RestWarningFollow.RestButton.RestInternalButton {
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
                    // type is kept as whatever string arrives. Nothing here checks it against the
                    // button kind.
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw g1h.j("type", "type", reader)
                    }
                }

                2 -> {
                    link = stringAdapter.fromJson(reader)
                    if (link == null) {
                        throw g1h.j("link", "link", reader)
                    }
                }
            }
        }
        reader.k()
        // Keys absent from the object are reported here: text first, then type, then link.
        if (text == null) {
            throw g1h.e("text", "text", reader)
        }
        if (type == null) {
            throw g1h.e("type", "type", reader)
        }
        if (link == null) {
            throw g1h.e("link", "link", reader)
        }
        return RestResources.RestWarningFollow.RestButton.RestInternalButton(
                text,
                type,
                link
        )
    }

    override
            fun toJson(
        writer: n98,
        value_: RestResources.RestWarningFollow.RestButton.RestInternalButton?
    ) {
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

    override
            /**
             * 83 is the character count of the text that follows.
             */
            fun toString(): String =
                    qn1.b(83,"GeneratedJsonAdapter(RestResources.RestWarningFollow.RestButton.RestInternalButton)")
}
