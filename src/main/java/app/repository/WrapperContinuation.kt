/*
 * Resumes SessionRepository.resetState after suspension by calling resetState again with itself,
 * keeping only the delivered result and the label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of SessionRepository.resetState
class WrapperContinuation(
    @JvmField val owner: SessionRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit is set, so label 1 becomes 0x80000001.
        label = label or Int.MIN_VALUE
        return owner.resetState(this)
    }
}
