/*
 * Resume state for BookingRepositoryImpl.fetchFilteredServices: each resume stores the Result in
 * data, sets the sign bit of label and calls that method again on owner; repository is not written
 * here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TripContinuation4(
    val owner: BookingRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var repository: BookingRepositoryImpl? = null
    var data: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.data = result
        this.label = label or Int.MIN_VALUE
        return owner.fetchFilteredServices(this)
    }
}
