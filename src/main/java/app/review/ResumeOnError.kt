/*
 * Tasks failure listener that resumes a nullable ReviewInfo continuation by throwing the task's
 * exception inside the suspended coroutine.
 */
package app.review

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class ResumeOnError(
    private val continuation: CancellableContinuation<ReviewInfo?>,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        this.continuation.resumeWithException(exception)
    }
}
