/*
 * Failure listener for the update-info task: it rethrows the received exception into the waiting
 * AppUpdateInfo continuation, so the awaiting caller sees it.
 */
package app.review

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class ResumeOnFailure(
    private val continuation: CancellableContinuation<AppUpdateInfo>,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        this.continuation.resumeWithException(exception)
    }
}
