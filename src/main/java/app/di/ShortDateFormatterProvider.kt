/*
 * Supplies a localized short-style date formatter whose pattern follows the locale, so the same
 * day prints day-first under a French locale and month-first under a US one.
 */
package app.di

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import dagger.internal.Factory
import dagger.internal.Preconditions

class ShortDateFormatterProvider : Factory<DateTimeFormatter> {
    override fun get(): DateTimeFormatter {
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
        Preconditions.checkNotNullFromProvides(formatter)
        return formatter
    }
}
