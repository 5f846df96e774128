package app.di.providers5

import errors.Failure
import logging.CategoryLogger
import logging.LogCategory
import logging.LogContextProvider

/**
 * Abstract implementation of a [CategoryLogger] that forwards everything to a logger built from the
 * given context with the [LogCategory.Feature] category added.
 */
abstract class AbstractCategoryLogger(
    logContextProvider: LogContextProvider.FeatureLogContext,
) : CategoryLogger {

    /**
     * Built once per instance, so every call through it adds LogCategory.Feature to the caller's
     * categories.
     */
    val logger: CategoryLogger =
        LogContextProvider(
            additionalLogCategories = setOf(LogCategory.Feature),
            context = logContextProvider.context,
            tag = logContextProvider.tag,
        )

    /**
     * Final, so subclasses cannot skip the Feature logger. The spread passes the caller's
     * categories through unchanged.
     */
    final override fun log(
        throwable: Failure,
        message: String?,
        vararg categories: LogCategory
    ) {
        logger.log(throwable, message, *categories)
    }

    final override fun logMessage(message: String, vararg categories: LogCategory) {
        logger.logMessage(message, *categories)
    }
}
