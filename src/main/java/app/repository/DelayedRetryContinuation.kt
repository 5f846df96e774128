/*
 * Holds the state of a suspended runAutoDelete call on KioskDownloadController: the delay, ratio
 * and attempt count survive each suspension in these fields. Resuming unwraps the value from the
 * Result, sets the resumption bit and re-enters runAutoDelete with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelayedRetryContinuation(
    private val controller: KioskDownloadController,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var owner: KioskDownloadController? = null
    var delayMillis: Long = 0
    var ratio: Float = 0f
    var attempts: Int = 0
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the call as a resumption
        this.state = this.state or Int.MIN_VALUE
        return controller.runAutoDelete(0L, this)
    }
}
