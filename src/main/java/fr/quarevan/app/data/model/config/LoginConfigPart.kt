/*
 * Holds the configuration values received at login: time-zoned reference timestamps, terms version
 * and date, refresh settings, peak hours, a discount code pattern, night cab reduction figures and
 * two schedule lists.
 */
package fr.quarevan.app.data.model.config

import fr.quarevan.app.data.model.PeakHour
import fr.quarevan.app.data.model.Schedule

import java.time.ZonedDateTime

/**
 * Every field has a default, so an instance can be built from partial data, and the two schedule
 * lists are empty rather than null.
 */
data class LoginConfigPart(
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
    val discountCodeRegex: String? = null,
    val nightCabReducPercentage: Int = 0,
    val nightCabReducMaxAmount: Int = 0,
    val ncAppSchedule: List<Schedule> = emptyList(),
    val ncPricingSchedule: List<Schedule> = emptyList()
)
