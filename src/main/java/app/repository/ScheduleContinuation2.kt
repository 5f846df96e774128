/*
 * Carries the state of KioskDownloadController.getRetentionCount; each resume keeps the Result in
 * result, sets label's sign bit and calls getRetentionCount again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScheduleContinuation2(
    val owner: KioskDownloadController,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.getRetentionCount(this)
    }
}
