/*
 * Converts between ZonedDateTime and epoch seconds, passing null through; decoding uses the system
 * default zone rather than the original zone.
 */
package app.util2

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

fun ZonedDateTime?.toEpochSeconds(): Long? = this?.toEpochSecond()

fun Long?.fromEpochSeconds(): ZonedDateTime? = this?.let { ZonedDateTime.ofInstant(Instant.ofEpochSecond(it), ZoneId.systemDefault()) }
