package app.contact

import androidx.core.util.PatternsCompat
import app.logging.Logger2
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

/**!
 * Function to remove all accent characters from a string
 * @return the string without accents.
 */
internal fun String.stripAccents(): String {
    // Strings already in NFD, which includes every plain ASCII string, are returned as they are
    // without the ASCII filter below.
    return if (Normalizer.isNormalized(this, Normalizer.Form.NFD)) {
        this
    } else Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("[^\\p{ASCII}]".toRegex(), "")
}

/**
 * Both null and whitespace-only input become null.
 */
internal fun String?.blankToNull(): String? = takeUnless { it.isNullOrBlank() }

/**
 * Method responsible for masking a string corresponding to a contact email address.
 * @receiver the String that corresponds to the contact's email.
 * @return the String that corresponds to the contact's email masked, or null if it is not a valid email.
 */
internal fun String.maskEmail(): String? {
    val matcher = PatternsCompat.EMAIL_ADDRESS.matcher(this)
    if (!matcher.matches()) {
        return null
    }
    val parts = this.split("@")
    val user = parts[0]
    val domain = parts[1]
    return StringBuilder(this.length).apply {
        // Local parts shorter than two characters are kept in clear.
        if (user.length >= 2) {
            // Keep the first two characters of the local part
            append(user[0])
            append(user[1])
            // Mask the remaining characters with 'X'
            for (i in 2 until user.length) {
                append('X')
            }
        } else {
            append(user)
        }

        // The '@' separator is masked too
        append('X')

        val domainParts = domain.split(".")
        val domainName = domainParts[0]
        val extension = domain.substringAfter(".")
        // Mask the domain name except its last character
        for (i in 0 until domainName.length - 1) {
            append('X')
        }
        append(domainName[domainName.length - 1])
        append(".")
        append(extension)
    }.toString()
}

/**
 * Method responsible for checking whether the phone number is valid or not,
 * if valid then mask five of its digits after the prefix.
 */
fun String.formatPhone(): String? {
    // Patterns to detect French and international phone numbers.
    val francePhoneNumberPattern = "^(0[67][0-9]{8}|(\\+|00)33[67][0-9]{8}|(\\+|00)(?!33)[0-9]{7,})\$"
    // Every string the first pattern accepts is also accepted by the second.
    val isMobilePhone = Pattern.compile(francePhoneNumberPattern).matcher(this)
    val phoneNumberPattern = "^(0[1-9][0-9]{8}|(\\+|00)33[0-9]{9}|(\\+|00)(?!33)[0-9]{7,})\$"
    val isPhone = Pattern.compile(phoneNumberPattern).matcher(this)
    return if (isMobilePhone.matches() || isPhone.matches()) {
        // Masking starts after the prefix. "+33612345678" gives "+3361XXXXX678", "0033612345678"
        // gives "003361XXXXX678", and "0612345678" gives "061XXXXX78".
        if (this.startsWith("+")) maskDigits(5, this) else if (this.startsWith(
                "00"
            )
        ) maskDigits(6, this) else maskDigits(3, this)
    } else null
}

/**
 * Method responsible for masking five digits starting at the given index.
 * @param index The index from which to start the masking.
 * @param txt The text where the digits will be masked.
 */
internal fun maskDigits(index: Int, txt: String): String {
    val builder = StringBuilder()
    // When txt is shorter than index + 5 characters, only the characters after index are masked.
    val style1 = txt.substring(0, index)
    val style2 = txt.substring(minOf(index + 5, txt.length))
    builder.append(style1)
    for (i in index until minOf(index + 5, txt.length)) {
        builder.append('X')
    }
    builder.append(style2)
    return builder.toString()
}

fun parsePhoneNumber(logger: Logger2, phoneNumber: String?): PhoneNumber? {
    if (phoneNumber == null) {
        return null
    }
    val phoneUtil = PhoneNumberUtil.getInstance()

    return runCatching {
        // An empty region only parses numbers written with a leading '+'.
        val phoneNumberParsed = phoneUtil.parse(phoneNumber, "")
        phoneNumberParsed
    }.recoverCatching { throwable ->
        if (throwable is NumberParseException) {
            // On a parse error, retry with France as the default region, so national numbers such
            // as "0612345678" are read as French.
            phoneUtil.parse(phoneNumber, Locale.FRANCE.country)
        } else {
            // Any other failure becomes a null result and is not logged below.
            null
        }
    }.onFailure {
        // Reached only when the French retry also throws.
        logger.error(it, "cannot parse phone number $phoneNumber")
    }.getOrNull()
}
