/*
 * Holds the state of PaymentCardRepositoryImpl.getExpiryDays; each resume keeps the raw Result in
 * result, flags label and calls getExpiryDays again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ItineraryContinuation(
    val repository: PaymentCardRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return repository.getExpiryDays(this)
    }
}
