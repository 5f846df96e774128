/*
 * Carries the suspended state of BookingRepository.loadFirstAddress; each resume records the
 * outcome, flags the label and calls that method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationImpl4(
    val owner: BookingRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The parameter shadows the field, so this. is required; the Result is kept wrapped,
        // failures included.
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.loadFirstAddress(this)
    }
}
