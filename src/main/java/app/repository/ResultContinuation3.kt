/*
 * Resumes SessionRepository.getCurrentConfigValue after a suspension; it keeps no locals, only the
 * delivered result and the label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of SessionRepository.getCurrentConfigValue
class ResultContinuation3(
    @JvmField val owner: SessionRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit only, so label 2 becomes 0x80000002.
        label = label or Int.MIN_VALUE
        return owner.getCurrentConfigValue(this)
    }
}
