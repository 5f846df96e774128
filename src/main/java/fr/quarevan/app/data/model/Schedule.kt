/*
 * Immutable interval with an id and zone-aware start and end, the same shape as Peak.
 */
package fr.quarevan.app.data.model

import java.time.ZonedDateTime

data class Schedule(
    val id: String,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
)
