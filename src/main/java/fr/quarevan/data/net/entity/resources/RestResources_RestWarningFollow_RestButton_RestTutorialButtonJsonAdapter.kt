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
 * Adapter for a tutorial button. It has two required strings, text and type, and a required
 * integer, tutorialSectionId.
 */
class RestResources_RestWarningFollow_RestButton_RestTutorialButtonJsonAdapter(
    moshi: ox9,
) : u58<RestResources.RestWarningFollow.RestButton.RestTutorialButton>() {
    /**
     * The index order (text 0, type 1, tutorialSectionId 2) matches the when branches below.
     */
    private val options: m88.a = m88.a.a("text", "type",
            "tutorialSectionId")

    private val stringAdapter: u58<String> = moshi.a<String>(String::class.java, dt4.a, "text")

    /**
     * javaPrimitiveType is never null for Int, so !! cannot throw.
     */
    private val intAdapter: u58<Int> = moshi.a<Int>(Int::class.javaPrimitiveType!!, dt4.a,
            "tutorialSectionId")

    override fun fromJson(reader: m88):
            RestResources.RestWarningFollow.RestButton.RestTutorialButton {
        var text: String? = null
        var type: String? = null
        // The Int is nullable only to mark "not yet seen". The returned button always carries a
        // value.
        var tutorialSectionId: Int? = null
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
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw g1h.j("type", "type", reader)
                    }
                }

                2 -> {
                    // A null value fails here, while an absent key fails after the loop. A later
                    // duplicate key replaces the earlier value.
                    tutorialSectionId = intAdapter.fromJson(reader)
                    if (tutorialSectionId == null) {
                        throw g1h.j("tutorialSectionId", "tutorialSectionId", reader)
                    }
                }
            }
        }
        reader.k()
        // Missing keys are reported in field order, and the first one found stops parsing.
        if (text == null) {
            throw g1h.e("text", "text", reader)
        }
        if (type == null) {
            throw g1h.e("type", "type", reader)
        }
        if (tutorialSectionId == null) {
            throw g1h.e("tutorialSectionId", "tutorialSectionId", reader)
        }
        return RestResources.RestWarningFollow.RestButton.RestTutorialButton(
                text,
                type,
                tutorialSectionId
        )
    }

    override
            fun toJson(
        writer: n98,
        value_: RestResources.RestWarningFollow.RestButton.RestTutorialButton?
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
        writer.r("tutorialSectionId")
        intAdapter.toJson(writer, value_.tutorialSectionId)
        writer.l()
    }

    override
            fun toString(): String =
                    qn1.b(83,"GeneratedJsonAdapter(RestResources.RestWarningFollow.RestButton.RestTutorialButton)")
}
