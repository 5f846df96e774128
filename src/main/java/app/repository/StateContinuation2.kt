/*
 * Stores the state of a suspended ResourcesRepository.fetchAndStoreResources call. It keeps the
 * whole Result it was resumed with, not its unwrapped value, and re-enters that function with
 * itself after setting the resumption bit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation2(
    private val repository: ResourcesRepository,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var owner: ResourcesRepository? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption
        this.state = this.state or Int.MIN_VALUE
        return repository.fetchAndStoreResources(this)
    }
}
