/*
 * Parses ISO-8601 zoned date-time text, throwing DateTimeParseException when it is malformed.
 */
package app.mapping3

import java.time.ZonedDateTime

fun String.parseZonedDateTime(): ZonedDateTime =
    ZonedDateTime.parse(this)
