/*
 * Suspends until the Play update-info task finishes, then returns its AppUpdateInfo or rethrows
 * its exception. A task that is already complete is read at once; otherwise success and failure
 * listeners resume the coroutine later.
 */
package app.review

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun requestAppUpdate(manager: AppUpdateManager): AppUpdateInfo =
    with(manager.appUpdateInfo) {
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation(InvokeOnCancel(EmptyAction))
            if (this.isComplete) {
                if (this.isSuccessful) {
                    continuation.resume(this.result)
                } else {
                    continuation.resumeWithException(this.exception!!)
                }
            } else {
                this.addOnSuccessListener(AvailabilityMapper(continuation))
                this.addOnFailureListener(ResumeOnFailure(continuation))
            }
        }
    }
