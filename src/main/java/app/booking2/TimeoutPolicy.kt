/*
 * A timeout is either a fixed Duration or the NoTimeout singleton. The duration variant prints as
 * "Timeout(duration=...)".
 */
package app.booking2

import java.time.Duration

sealed class TimeoutPolicy {
    data class DurationTimeout(
        val duration: Duration
    ) : TimeoutPolicy() {
        override fun toString(): String {
            return "Timeout(duration=$duration)"
        }
    }

    data object NoTimeout : TimeoutPolicy()
}
