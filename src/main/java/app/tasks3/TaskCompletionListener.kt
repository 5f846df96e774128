/*
 * Turns a Task's completion into the resume of a suspended coroutine.
 */
package app.tasks3

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class TaskCompletionListener<TResult>(
    private val continuation: CancellableContinuation<TResult?>
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        val exception = task.exception
        // An exception takes precedence over the canceled flag. A canceled Task without one
        // cancels the continuation, so the waiter gets CancellationException.
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel()
            } else {
                // The result is only read after both the failure and cancel checks.
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWithException(exception)
        }

    }

}
