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
 * Reads and writes the promotion object. Both links are required, and neither may be JSON null.
 */
class RestResources_RestSubscriptionPromotionJsonAdapter(
    moshi: ox9,
) : u58<RestResources.RestSubscriptionPromotion>() {
    /**
     * Each name's position is the branch number in fromJson: "leClubLinkURL" is 0 and
     * "businessPassLinkURL" is 1. Reordering this list means renumbering the branches.
     */
    private val options: m88.a =
        m88.a.a("leClubLinkURL", "businessPassLinkURL")

    private val stringAdapter: u58<String> =
        moshi.a<String>(String::class.java, dt4.a, "leClubLinkURL")

    override fun fromJson(reader: m88): RestResources.RestSubscriptionPromotion {
        reader.e()
        var leClubLinkURL: String? = null
        var businessPassLinkURL: String? = null
        while (reader.hasNext()) {
            when (reader.K(options)) {
                -1 -> {
                    reader.f0()
                    reader.n0()
                }
                // A key that is present with a null value throws here. A key that never appears is
                // caught after the loop. If a key repeats, the later value overwrites the earlier
                // one.
                0 -> leClubLinkURL =
                    stringAdapter.fromJson(reader) ?: throw g1h.j("leClubLinkURL", "leClubLinkURL", reader)
                1 -> businessPassLinkURL =
                    stringAdapter.fromJson(reader) ?: throw g1h.j("businessPassLinkURL", "businessPassLinkURL",
                        reader)
            }
        }
        reader.k()
        return RestResources.RestSubscriptionPromotion(
            leClubLinkURL = leClubLinkURL ?: throw g1h.e("leClubLinkURL", "leClubLinkURL", reader),
            businessPassLinkURL = businessPassLinkURL ?: throw g1h.e("businessPassLinkURL", "businessPassLinkURL", reader)
        )
    }


    override fun toJson(writer: n98, value_: RestResources.RestSubscriptionPromotion?) {
        if (value_ == null) {
            x1i.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.e()
        writer.r("leClubLinkURL")
        stringAdapter.toJson(writer, value_.leClubLinkURL)
        writer.r("businessPassLinkURL")
        stringAdapter.toJson(writer, value_.businessPassLinkURL)
        writer.l()
    }

    /**
     * 61 is the character count of the text that follows.
     */
    override fun toString(): String = qn1.b(61,"GeneratedJsonAdapter(RestResources.RestSubscriptionPromotion)")
}
