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
 * Both addresses are required strings. A missing or null value throws rather than defaulting to
 * anything.
 */
class RestResources_RestBookingHistory_RestCustomerServiceJsonAdapter(moshi: ox9) : u58<RestResources.RestBookingHistory.RestCustomerService>() {
    private val options: m88.a = m88.a.a("lostAndFoundEmail",
            "complaintEmail")

    /**
     * One adapter serves both members, since both are non-null strings.
     */
    private val stringAdapter: u58<String> = moshi.a(String::class.java, dt4.a,
            "lostAndFoundEmail")


    override fun fromJson(reader: m88): RestResources.RestBookingHistory.RestCustomerService {
        reader.e()
        var lostAndFoundEmail: String? = null
        var complaintEmail: String? = null
        while (reader.hasNext()) {
            when (reader.K(options)) {
                -1 -> {
                    reader.f0()
                    reader.n0()
                }

                0 -> {
                    lostAndFoundEmail = stringAdapter.fromJson(reader)
                    if (lostAndFoundEmail == null) {
                        throw g1h.j("lostAndFoundEmail",
                                "lostAndFoundEmail", reader)
                    }
                }

                1 -> {
                    // Same rule as lostAndFoundEmail: a key present with null fails here, and a
                    // key never sent fails after the loop.
                    complaintEmail = stringAdapter.fromJson(reader)
                    if (complaintEmail == null) {
                        throw g1h.j("complaintEmail",
                                "complaintEmail", reader)
                    }
                }
            }
        }
        reader.k()
        if (lostAndFoundEmail == null) {
            throw g1h.e("lostAndFoundEmail", "lostAndFoundEmail", reader)
        }

        if (complaintEmail == null) {
            throw g1h.e("complaintEmail", "complaintEmail", reader)
        }

        return RestResources.RestBookingHistory.RestCustomerService(
                lostAndFoundEmail, complaintEmail)
    }

    override fun toJson(writer: n98, value_: RestResources.RestBookingHistory.RestCustomerService?) {
        if (value_ == null) {
            x1i.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.e()
        writer.r("lostAndFoundEmail")
        stringAdapter.toJson(writer, value_.lostAndFoundEmail)
        writer.r("complaintEmail")
        stringAdapter.toJson(writer, value_.complaintEmail)
        writer.l()
    }

    override fun toString(): String {
        // 74 equals the label's length: 21 + 52 for
        // "RestResources.RestBookingHistory.RestCustomerService" + 1.
        return qn1.b(74,
                "GeneratedJsonAdapter(RestResources.RestBookingHistory.RestCustomerService)")
    }
}
