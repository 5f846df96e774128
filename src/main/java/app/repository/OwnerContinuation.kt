/*
 * Keeps the suspended state of ConfigurationProvider.fetchConfiguration and resumes that method by
 * calling it again with this continuation after storing the delivered result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ConfigurationProvider.fetchConfiguration
class OwnerContinuation(
    @JvmField val owner: ConfigurationProvider,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var provider: ConfigurationProvider? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Label 1 becomes 0x80000001, and the low bits keep the step.
        label = label or Int.MIN_VALUE
        return owner.fetchConfiguration(this)
    }
}
