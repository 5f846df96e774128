/*
 * Base for operations that run doExecute on the Default dispatcher and report the outcome as an
 * Either instead of throwing. The entry points execute, invoke and executeAsync all go through
 * executeSafely. It logs the params and the result, turns a thrown BaseError into a Failure and
 * wraps any other throwable in an UnexpectedError. Cancellation is rethrown.
 */
package app.usecase

import app.core.BaseError
import app.core.UnexpectedError
import app.logging.Logger2
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import util.simpleNameOf

abstract class UseCase<in ParamsT, out ResultT>(
    val logger: Logger2,
) {

    abstract suspend fun doExecute(params: ParamsT): ResultT

    /**
     * Runs executeSafely in a new coroutine of scope, so failures arrive as a Failure inside the
     * Deferred.
     */
    fun executeAsync(scope: CoroutineScope, params: ParamsT): Deferred<Either<BaseError, ResultT>> {
        return scope.async { executeSafely(params) }
    }

    /**
     * The outcome of executeSafely as a Result: its failure holds the BaseError.
     */
    suspend operator fun invoke(params: ParamsT): Result<ResultT> =
        executeSafely(params).fold({ Result.failure(it) }, { Result.success(it) })

    suspend fun execute(params: ParamsT): Either<BaseError, ResultT> = executeSafely(params)

    suspend fun executeSafely(params: ParamsT): Either<BaseError, ResultT> {
        logger.info(this.simpleNameOf, "Executing UseCase...\n\tparams: $params")

        return try {
            val result = withContext(Dispatchers.Default) { doExecute(params) }
            logger.info(this.simpleNameOf, "UseCase execution succeed\n\tresult: $result")
            Either.Success(result)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine really ends, because wrapping it in a
            // Failure would let a cancelled caller carry on.
            if (throwable is CancellationException) {
                logger.info(this.simpleNameOf, "UseCase execution canceled")
                throw throwable
            } else {
                logger.warnWithCause(this.simpleNameOf, throwable)
                if (throwable is BaseError) {
                    Either.Failure(error = throwable)
                } else {
                    // Only the message is passed on, so the throwable's type and stack trace
                    // appear only in the warning log above.
                    Either.Failure(error = UnexpectedError(message = throwable.message))
                }
            }
        }
    }
}
