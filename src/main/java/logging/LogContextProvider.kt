package logging

import app.logging.Logger2

/**
 * Logs through [logger] with the feature as tag and the given categories, plus any the caller
 * adds, in front of the message.
 */
class LogContextProvider(
    private val categories: Collection<LogCategory>,
    private val feature: LogFeature,
    private val logger: Logger2,
) : CategoryLogger {
    override fun log(message: String, vararg categories: LogCategory) {
        logger.info(feature.name, "${(this.categories + categories).joinToString()}: $message")
    }

    override fun logError(throwable: Throwable, message: String?) {
        logger.errorWithCause(feature.name, "${categories.joinToString()}: $message", throwable)
    }
}
