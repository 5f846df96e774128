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
 * Adapter for AppLaunchError. g7PhoneNumber is required and must be a non-null string.
 */
class RestResources_AppLaunchErrorJsonAdapter(moshi: ox9) : u58<RestResources.AppLaunchError>() {
    private val options: m88.a = m88.a.a("g7PhoneNumber")

    private val stringAdapter: u58<String> = moshi.a(String::class.java, dt4.a,
            "g7PhoneNumber")


    override fun fromJson(reader: m88): RestResources.AppLaunchError {
        reader.e()
        var g7PhoneNumber: String? = null
        while (reader.hasNext()) {
            when (reader.K(options)) {
                -1 -> {
                    reader.f0()
                    reader.n0()
                }

                0 -> {
                    g7PhoneNumber = stringAdapter.fromJson(reader)
                    // A key present with a null value fails here; an absent key fails after the
                    // loop.
                    if (g7PhoneNumber == null) {
                        throw g1h.j("g7PhoneNumber",
                                "g7PhoneNumber", reader)
                    }
                }
            }
        }
        reader.k()
        if (g7PhoneNumber == null) {
            throw g1h.e("g7PhoneNumber", "g7PhoneNumber", reader)
        }

        return RestResources.AppLaunchError(
                g7PhoneNumber)
    }

    override fun toJson(writer: n98, value_: RestResources.AppLaunchError?) {
        if (value_ == null) {
            x1i.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.e()
        writer.r("g7PhoneNumber")
        stringAdapter.toJson(writer, value_.g7PhoneNumber)
        writer.l()
    }

    override fun toString(): String {
        // 50 is the label's length: 21 + 28 for "RestResources.AppLaunchError" + 1.
        return qn1.b(50,
                "GeneratedJsonAdapter(RestResources.AppLaunchError)")
    }
}
