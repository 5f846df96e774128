package app.booking.message

import app.filter.StringPredicate
import phone.EmailPatterns

class RegexValidator : StringPredicate {

    /**
     * Null is rejected, and matches() requires the whole string to fit the email pattern.
     */
    override fun accept(s: String?): Boolean = s?.let { EmailPatterns.email.matcher(it).matches() } == true
}
