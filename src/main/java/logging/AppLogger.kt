/*
 * Maps each Logger2 call onto an android.util.Log level: methods taking a tag log under it, the
 * others under TAG; null messages are written as empty strings, and calls with format arguments go
 * through format first.
 */
package logging

import android.util.Log
import app.availability.AvailabilityMapper
import app.logging.Logger2

/**
 * The app's Logger2: writes each entry to the Android log. flush() has nothing buffered to write.
 */
class AppLogger : Logger2 {
    override fun flush() = Unit

    override fun verbose(name: String) {
        Log.v(TAG, name)
    }

    override fun info(tag: String, message: String?) {
        Log.i(tag, message.orEmpty())
    }

    override fun error(throwable: Throwable?, message: String?, vararg args: Any) {
        Log.e(TAG, format(message, args), throwable)
    }

    /**
     * The throwable's own message is the log text, empty when it or its message is null; Log.e
     * still receives the throwable itself.
     */
    override fun logError(throwable: Throwable?) {
        Log.e(TAG, throwable?.message.orEmpty(), throwable)
    }

    override fun warn(tag: String, message: String?) {
        Log.w(tag, message.orEmpty())
    }

    override fun debug(message: String?, vararg args: Any) {
        Log.d(TAG, format(message, args))
    }

    override fun warnWithCause(tag: String, throwable: Throwable?) {
        // Log.w with only a throwable writes no message text.
        Log.w(tag, throwable)
    }

    override fun errorWithCause(tag: String, message: String?, throwable: Throwable?) {
        Log.e(tag, message.orEmpty(), throwable)
    }

    override fun errorFormatted(throwable: Throwable?, message: String?, vararg args: Any) {
        Log.e(TAG, format(message, args), throwable)
    }

    override fun trace(tag: String, message: String?) {
        Log.v(tag, message.orEmpty())
    }

    override fun notice(tag: String, message: String?) {
        Log.i(tag, message.orEmpty())
    }

    /**
     * The event argument is not written; only the message goes out at info level.
     */
    override fun logEvent(tag: String, event: AvailabilityMapper?, message: String?) {
        Log.i(tag, message.orEmpty())
    }

    override fun logMessage(tag: String, message: String?) {
        Log.i(tag, message.orEmpty())
    }

    override fun logThrowable(throwable: Throwable?) {
        Log.e(TAG, throwable?.message.orEmpty(), throwable)
    }

    /**
     * With no args the message is kept verbatim, so a literal % is logged as written; ("%d rides",
     * 3) gives "3 rides".
     */
    private fun format(message: String?, args: Array<out Any>): String =
        if (args.isEmpty()) message.orEmpty() else String.format(message.orEmpty(), *args)

    private companion object {
        const val TAG = "App"
    }
}
