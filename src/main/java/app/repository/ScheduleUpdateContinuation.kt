/*
 * Each resume stores the incoming Result, failure included, in result, ORs the sign bit into label
 * and re-enters the controller method with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Coroutine continuation class for KioskDownloadController.getPendingDownloads
class ScheduleUpdateContinuation(
    val owner: KioskDownloadController,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    /**
     * The parameter is named value, so result and label here refer to the fields without this.
     */
    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return owner.getPendingDownloads(this)
    }
}
