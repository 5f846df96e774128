package app.timed

import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * Hands [func] at most one value per [interval]: the latest value given while a run waits.
 */
fun <T> CoroutineScope.throttle(interval: Duration, func: (T) -> Unit): (T) -> Unit {
    @Suppress("UNCHECKED_CAST")
    val invoke = DelayedInvoke(Ref.ObjectRef(), Ref.ObjectRef<Job?>(), this, interval) { func(it as T) }
    return { value -> invoke(value) }
}
