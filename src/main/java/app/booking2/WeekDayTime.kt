/*
 * Pairs a day of the week with a local time of day.
 */
package app.booking2

import java.time.DayOfWeek
import java.time.LocalTime

data class WeekDayTime(
    val day: DayOfWeek,
    val time: LocalTime
)
