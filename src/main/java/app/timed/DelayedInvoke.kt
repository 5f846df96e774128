package app.timed

import addresssearch.SearchQueryFunction
import kotlin.jvm.internal.Ref
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class DelayedInvoke(
    val jobRef: Ref.ObjectRef<Any?>,
    val delayJobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val delay: Duration,
    val action: SearchQueryFunction
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value is stored before the check, so a run already waiting still picks up the newest
        // value when its delay ends.
        jobRef.element = value
        val job = delayJobRef.element
        // A new delayed run is only scheduled once the previous one has finished;
        // until then later values just replace the pending one.
        if (job == null || job.isCompleted) {
            delayJobRef.element = scope.launch {
                DelayedAction(delay, jobRef, action).run()
            }
        }
    }
}
