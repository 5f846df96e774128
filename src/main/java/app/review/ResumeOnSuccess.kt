/*
 * Resumes a review continuation with whatever ReviewInfo it receives, null included; requestReview
 * then rejects a null value.
 */
package app.review

import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ResumeOnSuccess(
    private val continuation: CancellableContinuation<ReviewInfo?>,
) : (ReviewInfo?) -> Unit {
    override fun invoke(reviewInfo: ReviewInfo?) {
        this.continuation.resume(reviewInfo)
    }
}
