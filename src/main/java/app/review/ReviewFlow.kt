/*
 * Suspends until the Play review-flow task finishes and returns its ReviewInfo. A finished task is
 * read at once; otherwise SuccessListener forwards the result through ResumeOnSuccess, and
 * ResumeOnError rethrows failures. The continuation is typed nullable to match the listener's
 * nullable result, and a null outcome ends in a NullPointerException.
 */
package app.review

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun requestReview(manager: ReviewManager): ReviewInfo {
    val task: Task<ReviewInfo> = manager.requestReviewFlow()
    return with(task) {
        suspendCancellableCoroutine<ReviewInfo?> { continuation ->
            continuation.invokeOnCancellation(InvokeOnCancel(NoOpAction))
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
 * Adapts a plain function to the Tasks success-listener interface.
 */
class SuccessListener(
    private val function: (ReviewInfo?) -> Unit,
) : OnSuccessListener<ReviewInfo> {
    override fun onSuccess(result: ReviewInfo?) {
        this.function.invoke(result)
    }
}
