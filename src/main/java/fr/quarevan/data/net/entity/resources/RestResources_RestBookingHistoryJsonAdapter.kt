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
 * Both customerService and emailForm are required. Each nested object is read and written by its
 * own adapter obtained from moshi.
 */
class RestResources_RestBookingHistoryJsonAdapter(moshi: ox9) : u58<RestResources.RestBookingHistory>() {
    private val options: m88.a = m88.a.a("customerService",
            "emailForm")

    private val restCustomerServiceAdapter: u58<RestResources.RestBookingHistory.RestCustomerService> = moshi.a(RestResources.RestBookingHistory.RestCustomerService::class.java, dt4.a,
            "customerService")

    private val restEmailFormAdapter: u58<RestResources.RestBookingHistory.RestEmailForm> = moshi.a(RestResources.RestBookingHistory.RestEmailForm::class.java, dt4.a,
            "emailForm")


    override fun fromJson(reader: m88): RestResources.RestBookingHistory {
        reader.e()
        var customerService: RestResources.RestBookingHistory.RestCustomerService? = null
        var emailForm: RestResources.RestBookingHistory.RestEmailForm? = null
        // A repeated key keeps the last value, and unknown keys assign nothing.
        while (reader.hasNext()) {
            when (reader.K(options)) {
                -1 -> {
                    reader.f0()
                    reader.n0()
                }

                0 -> {
                    customerService = restCustomerServiceAdapter.fromJson(reader)
                    // An explicit null for a required member fails at once, naming the member and
                    // its JSON key.
                    if (customerService == null) {
                        throw g1h.j("customerService",
                                "customerService", reader)
                    }
                }

                1 -> {
                    emailForm = restEmailFormAdapter.fromJson(reader)
                    if (emailForm == null) {
                        throw g1h.j("emailForm",
                                "emailForm", reader)
                    }
                }
            }
        }
        reader.k()
        // Reached only when a required key never appeared in the object.
        if (customerService == null) {
            throw g1h.e("customerService", "customerService", reader)
        }

        if (emailForm == null) {
            throw g1h.e("emailForm", "emailForm", reader)
        }

        return RestResources.RestBookingHistory(customerService, emailForm)
    }

    override fun toJson(writer: n98, value_: RestResources.RestBookingHistory?) {
        if (value_ == null) {
            x1i.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.e()
        writer.r("customerService")
        restCustomerServiceAdapter.toJson(writer, value_.customerService)
        writer.r("emailForm")
        restEmailFormAdapter.toJson(writer, value_.emailForm)
        writer.l()
    }

    override fun toString(): String {
        // 54 equals the label's length: 21 + 32 for "RestResources.RestBookingHistory" + 1.
        return qn1.b(54, "GeneratedJsonAdapter(RestResources.RestBookingHistory)")
    }
}
