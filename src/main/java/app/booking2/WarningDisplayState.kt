/*
 * Records how many times a warning was shown, when it was first shown, and whether the user
 * skipped it, and checks against a policy whether it may show again.
 */
package app.booking2

import java.time.ZonedDateTime

data class WarningDisplayState(
  val displayCount: Int = 0,
  val firstDisplayDateTime: ZonedDateTime? = null,
  val wasSkippedByUser: Boolean = false,
) {
  /**
   * A skip blocks display for good, and a null policy always allows it; e.g. cap 3, count 3, first
   * shown 10:00 with 1h timeout allows display only after 11:00.
   */
  fun canDisplay(atDate: ZonedDateTime, policy: WarningDisplayPolicy?): Boolean =
    when {
      wasSkippedByUser -> false
      policy == null -> true
      else -> isTimeoutElapsed(atDate, policy) || displayCount < policy.maxDisplayCount
    }

  fun isTimeoutElapsed(time: ZonedDateTime, policy: WarningDisplayPolicy?): Boolean {
    val timeoutDate =
      policy?.displayCountTimeout?.let { timeout -> firstDisplayDateTime?.plus(timeout) }
    // A missing policy or first display date means no timeout applies; the time must be strictly
    // after the timeout to count.
    return if (timeoutDate != null) {
      time.isAfter(timeoutDate)
    } else {
      false
    }
  }
}
