/*
 * Supplies a localized short-style time formatter whose pattern follows the locale, so 15:30
 * prints as "15:30" in French and "3:30 PM" in US English.
 */
package app.di

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import dagger.internal.Factory
import dagger.internal.Preconditions

class ShortTimeFormatterProvider : Factory<DateTimeFormatter> {
    override fun get(): DateTimeFormatter {
        val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        Preconditions.checkNotNullFromProvides(formatter)
        return formatter
    }
}
