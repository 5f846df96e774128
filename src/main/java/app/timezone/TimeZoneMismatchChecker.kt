package app.timezone

import app.booking2.Partner
import java.util.TimeZone

/**
 * Checks whether the device time zone differs from the time zone that applies to the user.
 */
class TimeZoneMismatchChecker(private val g7OperatorTimeZone: TimeZone) {

    /**
     * Compares the device time zone with the partner's time zone or, without a partner,
     * with the operator time zone passed to the constructor.
     */
    fun isTimeZoneMismatch(partner: Partner?): Boolean =
        partner != null && partner.timeZone.id != TimeZone.getDefault().id
                || partner == null && TimeZone.getDefault().id != g7OperatorTimeZone.id
}
