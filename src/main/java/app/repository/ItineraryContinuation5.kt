/*
 * Keeps the state of PaymentCardRepositoryImpl.getDefaultCard; a resume saves the Result, success
 * or failure, in data, flags label and re-enters getDefaultCard with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ItineraryContinuation5(
    val repository: PaymentCardRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var data: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.data = result
        this.label = label or Int.MIN_VALUE
        return repository.getDefaultCard(this)
    }
}
