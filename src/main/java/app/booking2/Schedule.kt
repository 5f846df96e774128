/*
 * A pickup is either immediate or at a fixed ZonedDateTime. resolveTime reads the clock for
 * Immediate on every call, so repeated calls return later times.
 */
package app.booking2

import java.io.Serializable
import java.time.ZonedDateTime

sealed class Schedule : Serializable {
    data class Later(
        val date: ZonedDateTime
    ) : Schedule()

    data object Immediate : Schedule()

    fun resolveTime(): ZonedDateTime {
        return when (this) {
            Immediate -> ZonedDateTime.now()
            is Later -> date
        }
    }
}
