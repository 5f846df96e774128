/*
 * Immutable interval with an id and time-zone-aware start and end timestamps.
 */
package fr.quarevan.app.data.model

import java.time.ZonedDateTime

data class Peak(
    val id: String,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
)
