/*
 * Converts a Duration to whole seconds and back; 1500 ms gives 1, dropping the fraction.
 */
package app.util2

import java.time.Duration

object DurationUtils {
    fun toSeconds(duration: Duration): Long = duration.seconds

    fun fromSeconds(seconds: Long): Duration = Duration.ofSeconds(seconds)
}
