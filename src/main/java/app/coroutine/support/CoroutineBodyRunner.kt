/*
 * Runs a suspend lambda with a given receiver and completion, then turns its outcome into what a
 * suspending caller returns: the suspension marker, an unboxed value, or a rethrown failure.
 */
package app.coroutine.support

import coroutines.context.BaseContinuation
import coroutines.result.CoroutineResults
import coroutines.result.FailureResult
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object CoroutineBodyRunner {

    fun runCoroutineBody(
        completion: BaseContinuation<*>,
        receiver: BaseContinuation<*>?,
        body: suspend BaseContinuation<*>?.() -> Any?
    ): Any? {
        // Exceptions become a FailureResult so they still pass through complete before being
        // rethrown.
        val result = try {
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Any?, Any?, Any?>).invoke(receiver, completion)
        } catch (failure: Throwable) {
            FailureResult(failure, false)
        }

        // A suspended body has no result yet, so complete is skipped.
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // Complete with the body's result; still suspended while waiting
        val state = completion.complete(result)
        return when {
            state === CoroutineResults.WAITING -> COROUTINE_SUSPENDED
            state is FailureResult -> throw state.failure
            else -> CoroutineResults.unbox(state)
        }
    }
}
