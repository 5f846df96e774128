/*
 * Keeps the state of a suspended fetchCardList call on PaymentCardRepositoryImpl: the label in
 * state, the owner, and the whole Result it was resumed with. Resuming re-enters fetchCardList
 * with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CardListContinuation(
    private val repository: PaymentCardRepositoryImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var owner: PaymentCardRepositoryImpl? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption
        this.state = this.state or Int.MIN_VALUE
        return repository.fetchCardList(this)
    }
}
