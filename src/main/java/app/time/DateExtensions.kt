/*
 * Views a Date's instant in the system default time zone.
 */
package app.time

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

fun Date.toZonedDateTime(): ZonedDateTime =
    Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault())
