/*
 * Gives a new date-time formatter whose Z prints the zone offset as +HHMM without a colon, so the
 * value formatted must carry an offset.
 */
package app.di

import java.time.format.DateTimeFormatter
import dagger.internal.Factory
import dagger.internal.Preconditions

class IsoDateTimeFormatterProvider : Factory<DateTimeFormatter> {
    override fun get(): DateTimeFormatter {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        Preconditions.checkNotNullFromProvides(formatter)
        return formatter
    }
}
