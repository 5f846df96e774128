/*
 * Resume state for PaymentCardRepositoryImpl.updateCard: the Result goes into data, label gets its
 * sign bit, and updateCard is re-entered with null first and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ItineraryContinuation2(
    val repository: PaymentCardRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedRepository: PaymentCardRepositoryImpl? = null
    var cardId: String? = null
    var data: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.data = result
        this.label = label or Int.MIN_VALUE
        return repository.updateCard(null, this)
    }
}
