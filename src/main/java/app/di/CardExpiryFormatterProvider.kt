/*
 * Gives a new formatter for two-digit month and year, so month 3 of year 2027 formats as "03/27".
 */
package app.di

import java.time.format.DateTimeFormatter
import dagger.internal.Factory
import dagger.internal.Preconditions

class CardExpiryFormatterProvider : Factory<DateTimeFormatter> {
    override fun get(): DateTimeFormatter {
        val formatter = DateTimeFormatter.ofPattern("MM/yy")
        Preconditions.checkNotNullFromProvides(formatter)
        return formatter
    }
}
