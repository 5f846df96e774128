/*
 * Forwards log and logError to a LogContextProvider built with the Default category and the CALL
 * feature. appendTripId returns the message with the booking's trip id appended, or logs and
 * returns null when the id is missing.
 */
package app.provider2

import app.booking2.Booking
import logging.CategoryLogger
import logging.LogCategory
import logging.LogContextProvider
import logging.LogContextProviderFactory
import logging.LogFeature

class FeatureLogger(logContextProviderFactory: LogContextProviderFactory) : CategoryLogger {

    private val delegate: CategoryLogger = LogContextProvider(
        arrayOf<LogCategory>(LogCategory.Default).toList(),
        LogFeature.CALL,
        logContextProviderFactory.logger
    )

    override fun log(message: String, vararg categories: LogCategory) =
        delegate.log(message, *categories)

    override fun logError(throwable: Throwable, message: String?) =
        delegate.logError(throwable, message)

    fun appendTripId(booking: Booking, message: String): String? {
        val tripId = booking.tripId ?: run {
            log("tripId is null.")
            return null
        }

        // For message "paid" and trip id 42 the result is "paid,42".
        return "$message,$tripId"
    }
}
