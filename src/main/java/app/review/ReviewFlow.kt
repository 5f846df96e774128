package app.review

import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Throws the task's exception on failure, or NullPointerException if the task completes with a
 * null result.
 */
suspend fun requestReview(manager: R7.f_2): ReviewInfo {
    val reviewImpl = manager.a
    val logger = R7.i_2.c
    logger.a("requestInAppReview (%s)", reviewImpl.b)
    val connection = reviewImpl.a
    val task: Task<ReviewInfo>
    // With no connection, no request is posted and the task fails at once with status code -1.
    if (connection == null) {
        // Level 6 is Log.ERROR, so this only logs when that level is enabled for the PlayCore tag.
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e(
                "PlayCore",
                S7.g_2.c(logger.a, "Play Store app is either not installed or not the official version"),
            )
        }
        // If the table has no entry for -1, the text becomes "Review Error(-1): " with an empty
        // detail.
        val errorMessages = T7.a_2.a
        // Error code -1: the Play Store service is unavailable
        val message = String.format(
            Locale.getDefault(),
            "Review Error(%d): %s",
            -1,
            if (!errorMessages.containsKey(-1)) {
                ""
            } else {
                (errorMessages.get(-1) as String?) +
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                    (T7.a_2.b.get(-1) as String?) + ")"
            },
        )
        task = Tasks.forException(R7.a_2(Status(-1, message, null, null)))
    } else {
        val source = TaskCompletionSource<ReviewInfo>()
        // The returned task completes only once the posted work sets the source.
        connection.a().post(S7.k_2(connection, source, source, R7.g_2(reviewImpl, source, source)))
        task = source.task
    }
    return with(task) {
        suspendCancellableCoroutine<ReviewInfo?> { continuation ->
            continuation.invokeOnCancellation(InvokeOnCancel(NoOpAction))
            // A task that finished before suspension resumes directly, so no listeners are added.
            if (this.isComplete) {
                if (this.isSuccessful) {
                    continuation.resume(this.result)
                } else {
                    continuation.resumeWithException(this.exception!!)
                }
            } else {
                this.addOnSuccessListener(SuccessListener(ResumeOnSuccess(continuation)))
                this.addOnFailureListener(ResumeOnError(continuation))
            }
        }
    }!!
}

/**
 * Forwards the Play tasks success callback to a Kotlin function.
 */
class SuccessListener(
    private val function: (ReviewInfo?) -> Unit,
) : OnSuccessListener<ReviewInfo> {
    override fun onSuccess(result: ReviewInfo?) {
        this.function.invoke(result)
    }
}
