/*
 * Holds an identified time span whose start and end are ZonedDateTime values, so each keeps its
 * zone.
 */
package app.booking2

import java.time.ZonedDateTime

data class Schedule2(
    val id: String,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
)
