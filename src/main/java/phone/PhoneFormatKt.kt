package phone

import x9.d_2
import x9.h_2

/**
 * A null receiver gives null; otherwise the result matches formatInternational.
 */
internal fun h_2?.formatInternationalOrNull(): String? {
    return this?.let { phoneNumber ->
        d_2.e().d(phoneNumber, d_2.a_2.INTERNATIONAL)
    }
}

internal fun h_2.isMobileNumber(): Boolean {
    val phoneUtil = d_2.e()
    val regionCode = phoneUtil.m(this)

    // If h returns null the type falls back to UNKNOWN, so the number is not counted as mobile.
    val phoneNumberType = phoneUtil.h(
        this.b,
        regionCode
    )?.let {
        phoneUtil.k(d_2.i(this), it)
    } ?: d_2.b_2.UNKNOWN

    // FIXED_LINE_OR_MOBILE counts as mobile too.
    return phoneNumberType == d_2.b_2.MOBILE
        || phoneNumberType == d_2.b_2.FIXED_LINE_OR_MOBILE
}

internal fun h_2.formatInternational(): String {
    return d_2.e().d(this, d_2.a_2.INTERNATIONAL)
}
