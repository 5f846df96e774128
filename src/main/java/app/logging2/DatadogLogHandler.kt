/*
 * Logs to logcat under the tag Datadog when the predicate accepts the level, and adds a
 * throwable's stack trace as a second entry.
 */
package app.logging2

import android.util.Log

class DatadogLogHandler(val predicate: (Int) -> Boolean) {
    fun log(level: Int, message: String, throwable: Throwable?) {
        if (!predicate(level)) return

        Log.println(level, "Datadog", message)
        if (throwable != null) {
            Log.println(level, "Datadog", Log.getStackTraceString(throwable))
        }
    }
}
