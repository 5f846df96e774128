/*
 * Keeps the suspended state of RefreshStateProvider.getRefreshState and resumes that method by
 * calling it again with this continuation after recording the delivered result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of RefreshStateProvider.getRefreshState
class ProviderStepContinuation(
    @JvmField val owner: RefreshStateProvider,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var provider: RefreshStateProvider? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit is set, so label 2 becomes 0x80000002.
        label = label or Int.MIN_VALUE
        return owner.getRefreshState(this)
    }
}
