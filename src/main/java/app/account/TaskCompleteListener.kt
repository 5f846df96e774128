package app.account

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import config.ConfigResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] with true when the task succeeded and either flag
 * of its result is set, otherwise with false.
 */
internal fun <TResult> TaskCompleteListener(
    continuation: Continuation<Boolean>
): OnCompleteListener<TResult> =

    OnCompleteListener { it: Task<TResult> ->
        if (it.isSuccessful) {
            // Another non-null result type throws here instead of resuming.
            val result =
                it.result as ConfigResult?
            val state =
                result?.settings?.flags
            // A missing result, settings or flags counts as disabled, the same as a failed task.
            val enabled =
                state != null && (state.primaryEnabled || state.secondaryEnabled)
            continuation.resume(enabled)
        } else
            continuation.resume(false)
    }
