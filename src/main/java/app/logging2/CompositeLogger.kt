/*
 * Routes a log call to one or more destinations: the logcat handlers for Dev and Sdk, or the
 * registered event listener for EventEngine. mapLevel converts levels to android.util.Log
 * priorities before they reach a handler.
 */
package app.logging2

import android.util.Log
import app.events.EventListener
import app.events.NoOpEventListener
import app.registry.LogRegistry
import feature.upload.LogLevel
import feature.upload.LogTarget

class CompositeLogger() {

    fun log(level: LogLevel, target: LogTarget, message: String, throwable: Throwable?) {
        when (target) {
            LogTarget.Dev -> devLogHandler.log(mapLevel(level), message, throwable)
            // SdkLogHandlerFactory returns null, so Sdk-target messages are dropped.
            LogTarget.Sdk -> sdkLogHandler?.log(mapLevel(level), message, throwable)
            LogTarget.EventEngine -> {
                // Route through the registered event listener, falling back to a no-op one
                val handler = LogRegistry.handler as? EventListener
                    ?: NoOpEventListener()
                // The throwable is not forwarded; it only raises the call to a warning, so an INFO
                // call with a throwable is sent as a warning.
                if (level == LogLevel.ERROR || level == LogLevel.WARN || throwable != null) {
                    handler.logWarning(message)
                } else {
                    handler.logInfo(message)
                }
            }
        }
    }

    fun logToTargets(
        level: LogLevel,
        targets: List<LogTarget>,
        message: String,
        throwable: Throwable?,
    ) {
        // Targets are handled in list order, so a repeated target logs twice and an empty list
        // logs nothing.
        targets.forEach { target -> log(level, target, message, throwable) }
    }

    val devLogHandler: DatadogLogHandler = DevLogHandlerFactory()
    val sdkLogHandler: DatadogLogHandler? = SdkLogHandlerFactory()

    companion object {
        fun mapLevel(level: LogLevel): Int {
            return when (level) {
                LogLevel.VERBOSE -> Log.VERBOSE
                LogLevel.DEBUG -> Log.DEBUG
                LogLevel.INFO -> Log.INFO
                LogLevel.WARN -> Log.WARN
                LogLevel.ERROR -> Log.ERROR
            }
        }
    }
}
