package app.booking.message

import app.filter.StringPredicate
import android.util.Patterns

class RegexValidator : StringPredicate {

    /**
     * Null is rejected, and matches() requires the whole string to fit the email pattern.
     */
    override fun accept(s: String?): Boolean = s?.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } == true
}
