package fr.quarevan.app.app.notification

import app.crash.CrashReporter

/**
 * Errors met while reading a push message's data.
 */
sealed class AppError(message: String) : Exception(message) {
    class ApiErrorException(message: String) : AppError(message)
}

fun CrashReporter.report(throwable: Throwable) = recordException(throwable)
