/*
 * Holds the login configuration values as one immutable data class.
 */
package app.login2

import app.booking2.PeakHour
import app.booking2.Schedule2
import java.time.ZonedDateTime

/**
 * Every property has a default: nullable values start as null, the Int values as 0, and the two
 * schedules as empty lists. An instance built with no arguments is therefore valid, and callers
 * must handle null for each nullable field.
 */
data class LoginConfigPart
(
    val poiDateTz: ZonedDateTime? = null,
    val hubPartnerDateTz: ZonedDateTime? = null,
    val hubPoiDateTz: ZonedDateTime? = null,
    val textStaticDateTz: ZonedDateTime? = null,
    val serviceLevelsDateTz: ZonedDateTime? = null,
    val cguVersion: String? = null,
    val cguDate: ZonedDateTime? = null,
    val etaRefresh: Int = 0,
    val bookingListRefresh: Int = 0,
    val serviceLevelsDate: ZonedDateTime? = null,
    val taxiSharingApp: String? = null,
    val peakHours: List<PeakHour>? = null,
    val nightCabReducPercentage: Int = 0,
    val nightCabReducMaxAmount: Int = 0,
    val ncAppSchedule: List<Schedule2> = emptyList(),
    val ncPricingSchedule: List<Schedule2> = emptyList()
)
