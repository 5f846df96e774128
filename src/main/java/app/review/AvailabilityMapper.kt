/*
 * Bridges a Play Core task's success callback into a coroutine: when the task delivers its
 * AppUpdateInfo, the caller suspended on the continuation resumes with it.
 */
package app.review

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the update-info continuation with the task's result.
 */
class AvailabilityMapper(
    private val continuation: CancellableContinuation<AppUpdateInfo>,
) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(result: AppUpdateInfo) {
        this.continuation.resume(result)
    }
}
