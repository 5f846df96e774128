/*
 * Creates and launches a coroutine from a suspend lambda with a receiver; if creating it or its
 * first resume throws, the completion receives the failure and the caller still sees the
 * exception.
 */
package app.coroutine.support

import coroutines.context.resumeCancellable
import coroutines.result.BaseCoroutine
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

internal object CoroutineStarter {

    fun <T> startCoroutine(
        body: suspend BaseCoroutine<T>?.() -> T,
        receiver: BaseCoroutine<T>?,
        completion: BaseCoroutine<T>
    ) {
        try {
            val start = body.createCoroutineUnintercepted(receiver, completion).intercepted()
            resumeCancellable(Unit, start)
        } catch (t: Throwable) {
            // Report the failure to the completion before rethrowing
            completion.resumeWith(Result.failure(t))
            throw t
        }
    }
}
