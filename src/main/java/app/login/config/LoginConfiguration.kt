package app.login.config

import java.time.ZonedDateTime

/**
 * Encapsulates login configuration information as a set of zoned dates.
 *
 * @param hubPartnerDateTz the zoned date for hub partner data
 * @param hubPoiDateTz the zoned date for hub POI data
 * @param serviceLevelsDateTz the zoned date for service levels
 * @param poiDateTz the zoned date for POI data
 */
data class LoginConfiguration(
    val hubPartnerDateTz: ZonedDateTime,
    val hubPoiDateTz: ZonedDateTime,
    val serviceLevelsDateTz: ZonedDateTime,
    val poiDateTz: ZonedDateTime,
)
