package app.booking.message

import app.filter.StringPredicate
import android.util.Patterns

class RegexValidator : StringPredicate {

    /**
     * matches() requires the whole string to fit the email pattern.
     */
    override fun accept(s: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(s).matches()
}
