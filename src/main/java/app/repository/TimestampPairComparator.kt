/*
 * Returns true when the time from the first pair's timestamp to the second's is under the owner's
 * timeout; the pairs' other values are ignored.
 */
package app.repository

import java.time.Duration
import java.time.ZonedDateTime

private class TimestampPairComparator(
    private val owner: ChoiceState,
) {
    operator fun invoke(first: Pair<ZonedDateTime, *>, second: Pair<ZonedDateTime, *>): Boolean {
        val firstTime = first.first
        val secondTime = second.first
        return Duration.between(firstTime, secondTime) < owner.timeout
    }
}
