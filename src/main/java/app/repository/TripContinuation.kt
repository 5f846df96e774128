/*
 * Resume state for BookingRepositoryImpl.getCachedBooking, with fields for the service, trip id, a
 * Duration and a Mutex kept across suspension; invokeSuspend sets only data and label, then calls
 * getCachedBooking with two nulls and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.coroutines.Mutex

class TripContinuation(
    val service: BookingRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedService: BookingRepositoryImpl? = null
    var tripId: String? = null
    var duration: Duration? = null
    var result: Mutex? = null
    var data: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.data = result
        this.label = label or Int.MIN_VALUE
        return service.getCachedBooking(null, null, this)
    }
}
