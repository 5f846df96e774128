/*
 * Decides whether a period is active at a given date; for a WarningInterstitial, isEnabled must be
 * true and the date must lie between campaign start and end, with both ends counted.
 */
package app.booking2

import java.time.ZonedDateTime

sealed class ValidityPeriod {
  fun isActiveOn(atDate: ZonedDateTime): Boolean =
    when (this) {
      is WarningInterstitial ->
        if (
          isEnabled &&
            (atDate.isAfter(this.campaignStartDate) || atDate.isEqual(this.campaignStartDate)) &&
            (atDate.isBefore(this.campaignEndDate) || atDate.isEqual(this.campaignEndDate))
        ) {
          true
        } else {
          false
        }
    }
}
