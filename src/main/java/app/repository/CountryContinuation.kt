/*
 * Keeps the suspended state of SessionRepository.observeUserChanges, including a Mutex reference,
 * and resumes that method by calling it again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

// Continuation of SessionRepository.observeUserChanges
class CountryContinuation(
    @JvmField val owner: SessionRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var provider: SessionRepository? = null
    @JvmField var mutex: Mutex? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit is set, so label 1 becomes 0x80000001.
        label = label or Int.MIN_VALUE
        return owner.observeUserChanges(this)
    }
}
