/*
 * Resume state for BookingRepositoryImpl.createBooking; invokeSuspend saves the Result in data,
 * flags label and calls createBooking with five nulls and itself, declaring BaseError so Java
 * callers see a checked exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.core.BaseError

class TripContinuation3(
    val service: BookingRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedService: BookingRepositoryImpl? = null
    var data: Any? = null
    var label: Int = 0

    @Throws(BaseError::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.data = result
        this.label = label or Int.MIN_VALUE
        return service.createBooking(null, null, null, null, null, this)
    }
}
