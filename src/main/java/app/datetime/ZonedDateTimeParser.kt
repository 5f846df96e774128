/*
 * Parses a char sequence into a ZonedDateTime with the receiver formatter, and turns a null input
 * or a parse failure into a MappingError.
 */
package app.datetime

import app.core.MappingError
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

fun DateTimeFormatter.parseZonedDateTime(dateString: CharSequence?): ZonedDateTime {
    if (dateString == null) {
        throw MappingError("Null date string cannot be parsed.")
    }
    return try {
        ZonedDateTime.parse(dateString, this)
    } catch (e: DateTimeParseException) {
        // Only the input value goes into the message; the DateTimeParseException is not attached
        // as a cause.
        throw MappingError("Unable to parse date with value : $dateString")
    }
}
