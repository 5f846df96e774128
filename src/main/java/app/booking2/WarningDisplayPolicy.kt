/*
 * Used by WarningDisplayState.canDisplay: showing stops at maxDisplayCount until
 * displayCountTimeout has passed since the first display.
 */
package app.booking2

import java.time.Duration

data class WarningDisplayPolicy(val maxDisplayCount: Int, val displayCountTimeout: Duration) {
  override fun toString(): String {
    return "WarningDisplayPolicy(maxDisplayCount=$maxDisplayCount, displayCountTimeout=$displayCountTimeout)"
  }
}
