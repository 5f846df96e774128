/*
 * Tells whether a given zoned date-time falls within peak hours.
 */
package app.repository2

import java.time.ZonedDateTime

interface PeakHourRepository {
    suspend fun isDuringPeakHours(date: ZonedDateTime): Boolean
}
