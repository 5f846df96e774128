/*
 * Resume state for BookingRepositoryImpl.cancelBooking with savedService and tripId fields; each
 * resume records the Result in data, flags label and calls cancelBooking with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TripContinuation2(
    val service: BookingRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedService: BookingRepositoryImpl? = null
    var tripId: String? = null
    var data: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.data = result
        this.label = label or Int.MIN_VALUE
        return service.cancelBooking(null, this)
    }
}
