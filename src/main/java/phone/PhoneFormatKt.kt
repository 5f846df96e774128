package phone

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/**
 * A null receiver gives null; otherwise the result matches formatInternational.
 */
internal fun PhoneNumber?.formatInternationalOrNull(): String? {
    return this?.let { phoneNumber ->
        PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
    }
}

internal fun PhoneNumber.isMobileNumber(): Boolean {
    // Without metadata for the number's region the type is UNKNOWN, so the number is not counted
    // as mobile.
    val phoneNumberType = PhoneNumberUtil.getInstance().getNumberType(this)

    // FIXED_LINE_OR_MOBILE counts as mobile too.
    return phoneNumberType == PhoneNumberUtil.PhoneNumberType.MOBILE
        || phoneNumberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE
}

internal fun PhoneNumber.formatInternational(): String {
    return PhoneNumberUtil.getInstance().format(this, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
}
