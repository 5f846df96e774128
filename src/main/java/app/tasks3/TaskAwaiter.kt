/*
 * Suspends until a Play services Task finishes and returns its result. Its exception is rethrown,
 * and cancellation becomes CancellationException.
 */
package app.tasks3

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

object TaskAwaiter {
    suspend fun <T> await(task: Task<T>, cancellationToken: CancellationTokenSource? = null): T? {
        // Fast path to complete the task immediately if it is complete...
        if (task.isComplete) {
            val e = task.exception
            if (e != null) {
                throw e
            } else if (task.isCanceled) {
                throw CancellationException("Task " + task + " was cancelled normally.")
            } else {
                // The result of a successful Task may still be null, hence the nullable T? return.
                return task.result
            }
        }

        // TaskCompletionListener resumes the coroutine on the completing thread through
        // DirectExecutor. With a token source given, cancelling the coroutine also cancels it.
        return suspendCancellableCoroutine { continuation ->
            task.addOnCompleteListener(DirectExecutor, TaskCompletionListener<T>(continuation))
            cancellationToken?.let { continuation.invokeOnCancellation(CancellationHandler(it)) }
        }
    }
}
