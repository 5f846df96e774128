/*
 * Returns the time-zone warning text with a leading space when the checker reports a mismatch for
 * the partner, which may be null, and an empty string otherwise, so callers can append it
 * directly.
 */
package app.timezone2

import android.content.res.Resources
import app.booking2.Partner
import app.timezone.TimeZoneMismatchChecker
import fr.quarevan.app.R

class TimeZoneWarningFormatter(
    private val resources: Resources,
    private val timeZoneWarningChecker: TimeZoneMismatchChecker,
) {

    fun formatWarning(partner: Partner?): String {
        return if (timeZoneWarningChecker.isTimeZoneMismatch(partner)) {
            " ".plus(resources.getString(R.string.service_detail_tz_warning))
        } else {
            ""
        }
    }
}
