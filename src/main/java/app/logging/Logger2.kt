/*
 * Declares a logging contract with leveled, tagged, formatted and throwable-only entry points. The
 * nested LoggerDefaults object gives static helpers that forward to an instance's debug and
 * errorFormatted methods.
 */
package app.logging

import app.availability.AvailabilityMapper

interface Logger2 {
    fun flush()

    fun verbose(name: String)

    fun info(tag: String, message: String?)

    /**
     * Because throwable has a default but message does not, a call that leaves out the throwable
     * must name the argument, as in error(message = "...").
     */
    fun error(throwable: Throwable? = null, message: String?, vararg args: Any)

    fun logError(throwable: Throwable?)

    fun warn(tag: String, message: String?)

    fun debug(message: String?, vararg args: Any)

    fun warnWithCause(tag: String, throwable: Throwable?)

    fun errorWithCause(tag: String, message: String?, throwable: Throwable?)

    fun errorFormatted(throwable: Throwable?, message: String?, vararg args: Any)

    fun trace(tag: String, message: String?)

    fun notice(tag: String, message: String?)

    fun logEvent(tag: String, event: AvailabilityMapper?, message: String?)

    fun logMessage(tag: String, message: String?)

    fun logThrowable(throwable: Throwable?)

    object LoggerDefaults {
        // JvmStatic lets Java callers reach these helpers as static methods on LoggerDefaults,
        // with the target logger passed in explicitly.
        @JvmStatic
        fun debug(logger: Logger2, message: String?) {
            logger.debug(message)
        }

        @JvmStatic
        fun logException(logger: Logger2, exception: Exception?, message: String?) {
            // The exception goes in as the throwable and the vararg list is left empty, so the
            // message is passed on with no format arguments.
            logger.errorFormatted(exception, message)
        }
    }
}
