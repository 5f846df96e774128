package app.timezone

import app.booking2.Partner
import java.time.ZoneId
import java.util.TimeZone

/**
 * Resolves the [ZoneId] of a partner, falling back to the operator time zone passed to the constructor.
 */
class ZoneIdResolver(private val g7OperatorTimeZone: TimeZone) {

    /**
     * @param partner The partner whose time zone is used, if any.
     * @return The time zone of the partner, or the operator time zone when the partner or its time zone id is missing.
     */
    fun resolveZoneId(partner: Partner?): ZoneId =
        partner?.timeZone?.id?.let { ZoneId.of(it) }
            ?: g7OperatorTimeZone.toZoneId()
}
