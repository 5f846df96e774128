/*
 * Resume point for ServiceLevelRepository.performUpdate: the outcome goes into data, label gains
 * its sign bit, and performUpdate runs again with null as its first argument and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationImplC2(
    val owner: ServiceLevelRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var serviceLevelRepository: ServiceLevelRepository? = null
    var data: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.data = result
        this.label = this.label or Int.MIN_VALUE
        return owner.performUpdate(null, this)
    }
}
