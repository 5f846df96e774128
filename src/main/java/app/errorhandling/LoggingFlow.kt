/*
 * Logs any upstream exception through Logger2, then ends the flow normally instead of rethrowing.
 */
package app.errorhandling

import app.logging.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

inline fun <T> Flow<T>.logErrors(logger: Logger2): Flow<T> = catch { error ->
    logger.logThrowable(error)
}
